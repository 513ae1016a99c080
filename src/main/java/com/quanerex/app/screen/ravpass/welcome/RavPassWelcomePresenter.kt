/*
 * Concrete welcome presenter, with no behavior beyond its base class.
 */
package com.quanerex.app.screen.ravpass.welcome

class RavPassWelcomePresenter : RavPassWelcomeContract.Presenter()
