/*
 * Adds BlockedUserActivity to the class-keyed map of AndroidInjector factories, so injecting it
 * builds a BlockedUserActivitySubcomponent.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.screen.authentication.blockeduser.BlockedUserActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindBlockedUserActivity$app__prodRelease.BlockedUserActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBlockedUserActivity$app__prodRelease {
  private ActivityBuilder_BindBlockedUserActivity$app__prodRelease() {}

  /**
   * The subcomponent lists no modules, so the activity can receive only bindings visible from the
   * parent graph.
   */
  @Subcomponent
  public interface BlockedUserActivitySubcomponent extends AndroidInjector<BlockedUserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlockedUserActivity> {}
  }

  /**
   * Binds the subcomponent Factory into the map under BlockedUserActivity.class.
   */
  @ClassKey(BlockedUserActivity.class)
  @Binds
  @IntoMap
   abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockedUserActivitySubcomponent.Factory builder) ;
}
