/*
 * Adds ContactUsActivity to the class-keyed map of AndroidInjector factories. Injecting it builds
 * a ContactUsActivitySubcomponent whose own bindings come from ContactUsModule, with the parent
 * graph supplying the rest.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.contactus.ContactUsActivity;
import com.quanerex.app.screen.contactus.ContactUsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindContactUsActivity$app__prodRelease.ContactUsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindContactUsActivity$app__prodRelease {
  /**
   * Private constructor: the class exists only for its declarations.
   */
  private ActivityBuilder_BindContactUsActivity$app__prodRelease() {}

  @Subcomponent(
      modules = {
          ContactUsModule.class
      }
  )
  public interface ContactUsActivitySubcomponent extends AndroidInjector<ContactUsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ContactUsActivity> {}
  }

  /**
   * The map entry is keyed by ContactUsActivity.class and holds this subcomponent's Factory.
   */
  @ClassKey(ContactUsActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactUsActivitySubcomponent.Factory builder) ;
}
