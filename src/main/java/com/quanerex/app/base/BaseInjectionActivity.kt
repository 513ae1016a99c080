package com.quanerex.app.base

import android.os.Bundle

import dagger.android.AndroidInjection

/**
 * An activity whose members Dagger fills before it is created.
 */
abstract class BaseInjectionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }
}
