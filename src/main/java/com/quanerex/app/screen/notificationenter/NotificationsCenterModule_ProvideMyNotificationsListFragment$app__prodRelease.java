/*
 * Lets MyNotificationsListFragment be injected. It declares a subcomponent that installs
 * MyNotificationsListModule and puts that subcomponent's factory into a map keyed by the fragment
 * class. When the fragment is injected, its class selects the factory, which builds the
 * subcomponent that supplies the fragment's presenter.
 */
package com.quanerex.app.screen.notificationenter;

import com.quanerex.app.screen.notificationenter.mynotificationslist.MyNotificationsListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease.MyNotificationsListFragmentSubcomponent.class
)
public abstract class NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease {
  /**
   * The class holds only abstract declarations, so the private constructor keeps it from being
   * instantiated.
   */
  private NotificationsCenterModule_ProvideMyNotificationsListFragment$app__prodRelease() {}

  /**
   * Adds one map entry keyed by MyNotificationsListFragment.class, and the AndroidInjector.Factory
   * lookup for that fragment reaches it through this key.
   */
  @Binds
  @IntoMap
  @ClassKey(MyNotificationsListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyNotificationsListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = NotificationsCenterModule.MyNotificationsListModule.class)
  public interface MyNotificationsListFragmentSubcomponent extends AndroidInjector<MyNotificationsListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MyNotificationsListFragment> {}
  }
}
