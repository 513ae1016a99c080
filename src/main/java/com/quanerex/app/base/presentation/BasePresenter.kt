package com.quanerex.app.base.presentation

import java.lang.ref.WeakReference

/**
 * MVP Presenter base class.
 */
open class BasePresenter<V : BaseView> {

    /**
     * A weak reference keeps the presenter from holding the view alive. view reads null after
     * viewDestroyed or once the view is collected.
     */
    private var weakView: WeakReference<V>? = null

    val view: V?
        @JvmName("view")
        get() {
            return weakView?.get()
        }

    /** The same view, for the presenters that call it as a function. */
    fun getView(): V? = view

    /** Will be called when view is created. */
    open fun viewCreated(view: V) {
        weakView = WeakReference(view)
    }

    /** Will be called when view is destroyed */
    open fun viewDestroyed() {
        weakView = null
    }

    // region View Lifecycle

    /** Will be called when view appears. */
    open fun viewDidAppear() {
        // No code
    }

    /** Will be called when view disappears. */
    open fun viewDidDisappear() {
        // No code
    }

    // endregion
}
