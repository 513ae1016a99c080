/*
 * Supplies an UpsellStageContract.Presenter straight from the held StageModule, whose provider
 * method takes no dependencies; each get() calls it again, with no caching.
 */
package com.quanerex.app.screen.upsell;

import com.quanerex.app.screen.upsell.stage.UpsellStageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpsellModule_StageModule_ProvidePresenterFactory implements Factory<UpsellStageContract.Presenter> {
  private final UpsellModule.StageModule module;

  public UpsellModule_StageModule_ProvidePresenterFactory(UpsellModule.StageModule module) {
    this.module = module;
  }

  @Override
  public UpsellStageContract.Presenter get() {
    return providePresenter(module);
  }

  public static UpsellModule_StageModule_ProvidePresenterFactory create(UpsellModule.StageModule module) {
    return new UpsellModule_StageModule_ProvidePresenterFactory(module);
  }

  public static UpsellStageContract.Presenter providePresenter(UpsellModule.StageModule instance) {
    // A null return from the module is turned into a NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(instance.providePresenter());
  }
}
