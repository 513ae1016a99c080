/*
 * Declares Dagger-android injectors for three fragments, each in its own subcomponent. The two web
 * fragments get only the parent component's bindings, while the new-car fragment also gets
 * PrepareNewCarModule.
 */
package com.quanerex.app.common.di

import com.quanerex.app.common.cars.PrepareNewCarFragment
import com.quanerex.app.common.cars.PrepareNewCarModule
import com.quanerex.app.common.web.fragment.CreditCardWebFragment
import com.quanerex.app.common.web.fragment.DynamicWebFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class FragmentBuilder {

    @ContributesAndroidInjector
    internal abstract fun bindCreditCardWebFragment():CreditCardWebFragment

    @ContributesAndroidInjector
    internal abstract fun bindDynamicWebFragment():DynamicWebFragment

    /**
     * PrepareNewCarModule's bindings are visible only when injecting PrepareNewCarFragment.
     */
    @ContributesAndroidInjector(modules = [PrepareNewCarModule::class])
    internal abstract fun bindPrepareCarFragment():PrepareNewCarFragment

}
