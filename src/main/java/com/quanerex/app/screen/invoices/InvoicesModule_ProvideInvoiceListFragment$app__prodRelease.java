/*
 * Lets dagger-android inject InvoiceListFragment. The module declares a subcomponent built on
 * InvoiceListModule and puts that subcomponent's factory into a map under the fragment's class,
 * where the injector looks it up when the fragment is injected.
 */
package com.quanerex.app.screen.invoices;

import com.quanerex.app.screen.invoices.invoicelist.InvoiceListFragment;
import com.quanerex.app.screen.invoices.invoicelist.InvoiceListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = InvoicesModule_ProvideInvoiceListFragment$app__prodRelease.InvoiceListFragmentSubcomponent.class)
public abstract class InvoicesModule_ProvideInvoiceListFragment$app__prodRelease {
  private InvoicesModule_ProvideInvoiceListFragment$app__prodRelease() {}

  /**
   * Adds the factory as a map entry keyed by InvoiceListFragment.class; a second entry with the
   * same key in one component fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(InvoiceListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InvoiceListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InvoiceListModule.class)
  public interface InvoiceListFragmentSubcomponent extends AndroidInjector<InvoiceListFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InvoiceListFragment> {}
  }
}
