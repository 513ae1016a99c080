/*
 * Declares the watch screen's contract: the presenter supplies image paths by position and handles
 * a clear-and-exit request, and the view can exit.
 */
package com.quanerex.app.screen.carfinder.watch

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface CarFinderWatchContract {

    abstract class Presenter : BasePresenter<View>() {

        abstract fun getImagePathForPosition(position: Int): String
        abstract fun clearAndExitRequested()
    }

    interface View : BaseView {

        fun invokeExit()
    }
}
