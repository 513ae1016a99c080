/*
 * Declares Dagger-generated injectors for the list, confirmation and edit fragments, each
 * subcomponent built with that fragment's own module so its dependencies can be injected.
 */
package com.quanerex.app.screen.invitations

import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationFragment
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationModule
import com.quanerex.app.screen.invitations.edit.EditInvitationFragment
import com.quanerex.app.screen.invitations.edit.EditInvitationModule
import com.quanerex.app.screen.invitations.list.InvitationsListFragment
import com.quanerex.app.screen.invitations.list.InvitationsListModule

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class InvitationsModule {

    @ContributesAndroidInjector(modules = [InvitationsListModule::class])
    internal abstract fun provideInvitationsListFragment(): InvitationsListFragment

    @ContributesAndroidInjector(modules = [InvitationConfirmationModule::class])
    internal abstract fun provideInvitationConfirmationFragment(): InvitationConfirmationFragment

    @ContributesAndroidInjector(modules = [EditInvitationModule::class])
    internal abstract fun provideEditInvitationFragment(): EditInvitationFragment

}
