/*
 * Declares an empty view and presenter pair for the welcome screen, adding nothing to the base
 * types.
 */
package com.quanerex.app.screen.ravpass.welcome

import com.quanerex.app.base.presentation.BasePresenter
import com.quanerex.app.base.presentation.BaseView

interface RavPassWelcomeContract {

    interface View : BaseView {

    }

    abstract class Presenter : BasePresenter<View>() {

    }
}
