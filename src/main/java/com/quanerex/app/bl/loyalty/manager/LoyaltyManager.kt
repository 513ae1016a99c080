/*
 * Defines the loyalty operations: reading and saving the score, comparing it with the last saved
 * one, building view models, loading the score with a timeout and producing share text.
 */
package com.quanerex.app.bl.loyalty.manager

import air.com.cellogroup.common.AsyncOperationListener
import air.com.cellogroup.common.EmptyOperation

import com.quanerex.app.bl.loyalty.LoyaltyViewModel

interface LoyaltyManager {
    fun didUpgradeLevelSincePreviousAppLaunch(): Boolean

    fun saveCurrentScore()

    fun getCurrentViewModel() : LoyaltyViewModel

    fun getLevelUpgradePreviousModel() : LoyaltyViewModel

    fun getShareMessage(listener : AsyncOperationListener<String?>)

    fun loadCurrentScore(timeout: Long, callback: EmptyOperation)
}
