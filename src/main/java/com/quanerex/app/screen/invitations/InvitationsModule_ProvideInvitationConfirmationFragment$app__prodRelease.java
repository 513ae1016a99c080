/*
 * Registers the InvitationConfirmationFragment with Dagger's Android injection. Listing the
 * subcomponent here lets the parent component create it, and the IntoMap binding exposes its
 * factory under the fragment's class.
 */
package com.quanerex.app.screen.invitations;

import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationFragment;
import com.quanerex.app.screen.invitations.confirmation.InvitationConfirmationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease.InvitationConfirmationFragmentSubcomponent.class)
public abstract class InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease {
  /**
   * This private constructor blocks instantiation because the module only declares bindings.
   */
  private InvitationsModule_ProvideInvitationConfirmationFragment$app__prodRelease() {}

  /**
   * Binds rather than provides, so the map entry is the subcomponent factory itself, keyed by
   * InvitationConfirmationFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(InvitationConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InvitationConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      InvitationConfirmationModule.class
    }
  )
  public interface InvitationConfirmationFragmentSubcomponent extends AndroidInjector<InvitationConfirmationFragment> {
    // Dagger implements this factory, and its create takes the fragment instance to inject.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvitationConfirmationFragment> {}
  }
}
