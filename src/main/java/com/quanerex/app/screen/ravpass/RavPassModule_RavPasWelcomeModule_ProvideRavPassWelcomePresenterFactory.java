/*
 * Supplies a RavPassWelcomeContract.Presenter from RavPasWelcomeModule, which needs no other
 * dependency. get() delegates to the static helper. That helper calls the module's
 * provideRavPassWelcomePresenter and checks the result for null.
 */
package com.quanerex.app.screen.ravpass;

import com.quanerex.app.screen.ravpass.welcome.RavPassWelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RavPassModule_RavPasWelcomeModule_ProvideRavPassWelcomePresenterFactory implements Factory<RavPassWelcomeContract.Presenter> {
  private final RavPassModule.RavPasWelcomeModule module;

  public RavPassModule_RavPasWelcomeModule_ProvideRavPassWelcomePresenterFactory(
      RavPassModule.RavPasWelcomeModule module) {
    this.module = module;
  }

  @Override
  public RavPassWelcomeContract.Presenter get() {
    // The module method runs again on every call, so any reuse of a presenter depends on that
    // method or on scoping.
    return provideRavPassWelcomePresenter(module);
  }

  public static RavPassModule_RavPasWelcomeModule_ProvideRavPassWelcomePresenterFactory create(
      RavPassModule.RavPasWelcomeModule module) {
    return new RavPassModule_RavPasWelcomeModule_ProvideRavPassWelcomePresenterFactory(module);
  }

  public static RavPassWelcomeContract.Presenter provideRavPassWelcomePresenter(RavPassModule.RavPasWelcomeModule instance) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRavPassWelcomePresenter());
  }
}
