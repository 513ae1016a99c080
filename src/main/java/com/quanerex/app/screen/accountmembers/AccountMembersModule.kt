/*
 * Declares a Dagger module that has dagger-android generate injector subcomponents for the two
 * account member fragments, each with its own child module. A component that includes this module
 * can then inject those fragments. The abstract methods are never called directly; dagger-android
 * reads only their return types and annotations.
 */
package com.quanerex.app.screen.accountmembers

import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberFragment
import com.quanerex.app.screen.accountmembers.addmembers.AccountMembersAddMemberModule
import com.quanerex.app.screen.accountmembers.list.AccountMembersListFragment
import com.quanerex.app.screen.accountmembers.list.AccountMembersListModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AccountMembersModule {

    @ContributesAndroidInjector(modules = [AccountMembersListModule::class])
    internal abstract fun provideAccountMembersFragment(): AccountMembersListFragment

    @ContributesAndroidInjector(modules = [AccountMembersAddMemberModule::class])
    internal abstract fun provideAccountMembersAddMemberFragment(): AccountMembersAddMemberFragment
}
