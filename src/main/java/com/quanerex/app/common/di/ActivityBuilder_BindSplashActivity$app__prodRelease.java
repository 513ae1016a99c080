package com.quanerex.app.common.di;

import com.quanerex.app.screen.splash.SplashActivity;
import com.quanerex.app.screen.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity$app__prodRelease.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$app__prodRelease {
  private ActivityBuilder_BindSplashActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          SplashModule.class
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }

  @ClassKey(SplashActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);
}
