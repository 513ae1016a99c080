/*
 * Makes DynamicWebFragment injectable by binding its subcomponent factory into the class-keyed map
 * of AndroidInjector factories. Injecting a fragment of that class creates this subcomponent,
 * which sets the fragment's fields.
 */
package com.quanerex.app.common.di;

import com.quanerex.app.common.web.fragment.DynamicWebFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents =
      FragmentBuilder_BindDynamicWebFragment$app__prodRelease.DynamicWebFragmentSubcomponent.class
)
public abstract class FragmentBuilder_BindDynamicWebFragment$app__prodRelease {
  private FragmentBuilder_BindDynamicWebFragment$app__prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DynamicWebFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DynamicWebFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface DynamicWebFragmentSubcomponent extends AndroidInjector<DynamicWebFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DynamicWebFragment> {}
  }
}
