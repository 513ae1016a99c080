/*
 * Registers how LoginActivity gets injected. It declares a subcomponent built with LoginModule and
 * binds that subcomponent's factory into a map keyed by LoginActivity's class. The dispatching
 * injector looks the factory up there when AndroidInjection.inject is called on that activity.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.authentication.login.LoginActivity;
import com.quanerex.app.screen.authentication.login.LoginModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindLoginActivity$app__prodRelease.LoginActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginActivity$app__prodRelease {
  /**
   * Only the annotations matter here, so the private constructor keeps the class from being
   * instantiated.
   */
  private ActivityBuilder_BindLoginActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          LoginModule.class
      }
  )
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginActivity> {}
  }

  @ClassKey(LoginActivity.class)
  @Binds
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginActivitySubcomponent.Factory builder);
}
