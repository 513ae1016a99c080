/*
 * Injects the presenter into an IncompleteSMBRegistrationFragment. The provider kept by create or
 * the constructor is read only in injectMembers, with one get per injected fragment.
 */
package com.quanerex.app.screen.authentication.registration.incompleteregistration;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncompleteSMBRegistrationFragment_MembersInjector implements
        MembersInjector<IncompleteSMBRegistrationFragment> {
  private final Provider<IncompleteSMBRegistrationContract.Presenter> presenterProvider;

  public IncompleteSMBRegistrationFragment_MembersInjector(
      Provider<IncompleteSMBRegistrationContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IncompleteSMBRegistrationFragment> create(
      Provider<IncompleteSMBRegistrationContract.Presenter> presenterProvider) {
    return new IncompleteSMBRegistrationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IncompleteSMBRegistrationFragment instance) {
    // Has to run before the fragment's view is created, because onViewCreated uses the lateinit
    // presenter, which would throw if it were still unset.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IncompleteSMBRegistrationFragment instance,
      IncompleteSMBRegistrationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
