/*
 * Fills the injectable fields of an InvitationsActivity. injectMembers first has the base
 * fragment-injection activity's injector set its Android injector, then assigns the presenter, and
 * each value is taken from its own provider at the moment of injection.
 */
package com.quanerex.app.screen.invitations;

import com.quanerex.app.base.BaseFragmentInjectionActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class InvitationsActivity_MembersInjector implements MembersInjector<InvitationsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<InvitationsContract.Presenter> presenterProvider;

  public InvitationsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvitationsContract.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvitationsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InvitationsContract.Presenter> presenterProvider) {
    return new InvitationsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InvitationsActivity instance) {
    BaseFragmentInjectionActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(InvitationsActivity instance,
      InvitationsContract.Presenter presenter) {
    // The field is written directly, so presenter must stay non-private and visible within this
    // package or this assignment no longer compiles.
    instance.presenter = presenter;
  }
}
