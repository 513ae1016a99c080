/*
 * Declares how an InvitationsListFragment gets injected: its subcomponent installs
 * InvitationsListModule, and its factory goes into the class-keyed map consulted when the fragment
 * requests injection.
 */
package com.quanerex.app.screen.invitations;

import com.quanerex.app.screen.invitations.list.InvitationsListFragment;
import com.quanerex.app.screen.invitations.list.InvitationsListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InvitationsModule_ProvideInvitationsListFragment$app__prodRelease.InvitationsListFragmentSubcomponent.class)
public abstract class InvitationsModule_ProvideInvitationsListFragment$app__prodRelease {
  /**
   * The private constructor means this abstract module is never instantiated, only read for
   * bindings.
   */
  private InvitationsModule_ProvideInvitationsListFragment$app__prodRelease() {}

  /**
   * Registering under InvitationsListFragment.class is what routes that fragment's injection
   * request to this subcomponent, and any other key would leave the fragment without an injector.
   */
  @Binds
  @IntoMap
  @ClassKey(InvitationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvitationsListFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      InvitationsListModule.class
    }
  )
  public interface InvitationsListFragmentSubcomponent extends AndroidInjector<InvitationsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvitationsListFragment> {}
  }
}
