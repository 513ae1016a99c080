/*
 * Injects this activity's own fields and then hands out the injected dispatching injector, so that
 * fragments hosted here can be injected through it.
 */
package com.quanerex.app.base

import android.os.Bundle

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

/**
 * An injected activity that also injects its fragments (AndroidSupportInjection finds this
 * activity's injector).
 */
abstract class BaseFragmentInjectionActivity : BaseActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate because fragments restored there may ask this
        // activity for its injector, which must already be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
