/*
 * Declares Dagger-android injectors for two broadcast receivers; neither lists a module, so their
 * @Inject members can only come from the parent component.
 */
package com.quanerex.app.common.di

import com.quanerex.app.common.receiver.BluetoothBroadcastReceiver
import com.quanerex.app.common.receiver.MotionActivityBroadcastReceiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverBuilder {

    @ContributesAndroidInjector
    internal abstract fun provideMotionBroadcastReceiver(): MotionActivityBroadcastReceiver

    @ContributesAndroidInjector
    internal abstract fun provideBluetoothBroadcastReceiver(): BluetoothBroadcastReceiver
}
