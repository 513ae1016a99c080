/*
 * Dagger module that contributes an injector for ProductItemFragment; the subcomponent it creates
 * installs ProductItemModule, which supplies the fragment's presenter.
 */
package com.quanerex.app.screen.product

import com.melveno.shared.product.ProductManager

import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProductModule {

    @ContributesAndroidInjector(modules = [ProductItemModule::class])
    internal abstract fun provideItemFragment(): ProductItemFragment

    @Module
    class ProductItemModule {

        /**
         * Unscoped, so each request builds a new ProductItemPresenter around the ProductManager
         * taken from the enclosing graph.
         */
        @Provides
        fun providePresenter(productManager: ProductManager): ProductItemContract.Presenter =
            ProductItemPresenter(productManager)
    }
}
