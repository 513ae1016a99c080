/*
 * Registers SideMenuFragment with Dagger-android. Its class keys a map entry holding the factory
 * of a subcomponent that carries SideMenuModule and injects the fragment.
 */
package com.quanerex.app.screen.main;

import com.quanerex.app.screen.main.sidemenu.SideMenuFragment;
import com.quanerex.app.screen.main.sidemenu.SideMenuModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_ProvideSideMenuFragment$app__prodRelease.SideMenuFragmentSubcomponent.class)
public abstract class MainModule_ProvideSideMenuFragment$app__prodRelease {

  private MainModule_ProvideSideMenuFragment$app__prodRelease() {
  }

  @Binds
  @IntoMap
  @ClassKey(SideMenuFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SideMenuFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SideMenuModule.class)
  public interface SideMenuFragmentSubcomponent extends AndroidInjector<SideMenuFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SideMenuFragment> {

    }
  }
}
