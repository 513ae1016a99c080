/*
 * Tells Dagger's Android support how to inject an EditInvitationFragment: a subcomponent built
 * with EditInvitationModule, whose factory is bound into the injector-factory map keyed by
 * fragment class.
 */
package com.quanerex.app.screen.invitations;

import com.quanerex.app.screen.invitations.edit.EditInvitationFragment;
import com.quanerex.app.screen.invitations.edit.EditInvitationModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InvitationsModule_ProvideEditInvitationFragment$app__prodRelease.EditInvitationFragmentSubcomponent.class)
public abstract class InvitationsModule_ProvideEditInvitationFragment$app__prodRelease {
  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * carries bindings.
   */
  private InvitationsModule_ProvideEditInvitationFragment$app__prodRelease() {}

  /**
   * The ClassKey entry lets a DispatchingAndroidInjector find this factory for an
   * EditInvitationFragment, and a second entry with the same key would be a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(EditInvitationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditInvitationFragmentSubcomponent.Factory builder);

  @Subcomponent(
    modules = {
      EditInvitationModule.class
    }
  )
  public interface EditInvitationFragmentSubcomponent extends AndroidInjector<EditInvitationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditInvitationFragment> {}
  }
}
