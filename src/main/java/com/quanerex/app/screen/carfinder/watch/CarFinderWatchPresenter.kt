/*
 * Serves the watch screen from CarFinderManager with image paths by position, and clears stored
 * data before telling the view to exit.
 */
package com.quanerex.app.screen.carfinder.watch

import air.com.cellogroup.common.log.CLog
import com.quanerex.app.bl.carfinder.manager.CarFinderManager

class CarFinderWatchPresenter(private val carFinderManager: CarFinderManager) :
    CarFinderWatchContract.Presenter() {

    companion object {
        private const val TAG = "CarFinderWatchPresenter"
    }

    override fun getImagePathForPosition(position: Int): String {
        // A missing path becomes an empty string, so callers always get a non-null path.
        return carFinderManager.getImagePath(position.toString()) ?: ""
    }

    override fun clearAndExitRequested() {
        CLog.i(TAG, "clearAndExitRequested", "enter")

        carFinderManager.clearStoredData()

        view?.invokeExit()
    }
}
