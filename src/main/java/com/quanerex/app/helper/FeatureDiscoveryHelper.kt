/*
 * Remembers one-time user acknowledgements and a splash video time in a private SharedPreferences
 * file. initialize must run before any other call; until then every getter returns its fallback
 * (false, or 0 for the time) and every setter does nothing. Each flag setter writes a single fixed
 * value, so nothing here turns a flag back. Writes use apply, which saves to disk asynchronously.
 */
package com.quanerex.app.helper

import android.content.Context
import android.content.SharedPreferences

object FeatureDiscoveryHelper {

  private var preferences: SharedPreferences? = null

  /**
   * These strings are the stored keys, so renaming one loses any value already saved under the old
   * key.
   */
  private val RAV_KAV_TERMS_CONFIRMED = "RavKavTermsConfirmed"
  private val TRANSACTION_HISTORY_FILTER_CONFIRMED = "TransactionHistoryFilterConfirmed"
  private val LOYALTY_WELCOME_SEEN = "LoyaltyWelcomeSeen"
  private val ISRA_PASS_TERMS_CONFIRMED = "IsraPassTermsConfirmed"
  private val SHTIFOMAT_TERMS_AGREEMENT = "ShtifomatTermsAgreement"
  private val TOLL_ROADS_TERMS_AGREED = "TollRoadsTermsAgreement"
  private val STARTER_SIDE_MENU_NEW_BADGE = "StarterSideMenuNewBadge"
  private val VIDEO_SPLASH_LAST_SHOWING_TIME = "VideoSplashLastShowingTime"

  fun initialize(context: Context) {
    preferences = context.getSharedPreferences("FeatureDiscoveryHelper", Context.MODE_PRIVATE)
  }

  /**
   * An unset key reads as false, so the terms count as unconfirmed until setRavKavTermsConfirmed
   * runs.
   */
  fun isRavKavTermsConfirmed(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(RAV_KAV_TERMS_CONFIRMED, false)
    }
    return false
  }

  fun setRavKavTermsConfirmed() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(RAV_KAV_TERMS_CONFIRMED, true)?.apply()
    }
  }

  fun isTransactionHistoryFilterConfirmed(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(TRANSACTION_HISTORY_FILTER_CONFIRMED, false)
    }
    return false
  }

  fun setTransactionHistoryFilterConfirmed() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(TRANSACTION_HISTORY_FILTER_CONFIRMED, true)?.apply()
    }
  }

  fun isShtifomatTermsAgreed(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(SHTIFOMAT_TERMS_AGREEMENT, false)
    }
    return false
  }

  fun setShtifomatTermsAgreed() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(SHTIFOMAT_TERMS_AGREEMENT, true)?.apply()
    }
  }

  fun didSeeLoyaltyWelcome(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(LOYALTY_WELCOME_SEEN, false)
    }
    return false
  }

  fun setLoyaltyWelcomeSeen() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(LOYALTY_WELCOME_SEEN, true)?.apply()
    }
  }

  fun isIsraPassTermsConfirmed(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(ISRA_PASS_TERMS_CONFIRMED, false)
    }
    return false
  }

  fun setIsraPassTermsConfirmed() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(ISRA_PASS_TERMS_CONFIRMED, true)?.apply()
    }
  }

  fun isTollRoadsTermsAgreed(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(TOLL_ROADS_TERMS_AGREED, false)
    }
    return false
  }

  fun setTollRoadsTermsAgreed() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(TOLL_ROADS_TERMS_AGREED, true)?.apply()
    }
  }

  /**
   * An unset key reads as true, so the badge shows until setDoNotShowStarterSideMenuNewBadge runs.
   * Before initialize this returns false, so the badge is hidden then.
   */
  fun shouldShowStarterSideMenuNewBadge(): Boolean {
    if (preferences != null) {
      return preferences!!.getBoolean(STARTER_SIDE_MENU_NEW_BADGE, true)
    }
    return false
  }

  fun setDoNotShowStarterSideMenuNewBadge() {
    if (preferences != null) {
      preferences!!.edit()?.putBoolean(STARTER_SIDE_MENU_NEW_BADGE, false)?.apply()
    }
  }

  /**
   * Stores the given long as is; callers choose its unit.
   */
  fun setSplashVideoLastShowingTime(time: Long) {
    preferences?.edit()?.putLong(VIDEO_SPLASH_LAST_SHOWING_TIME, time)?.apply()
  }

  fun getSplashVideoLastShowingTime(): Long {
    // A result of 0 means nothing was stored or initialize has not run.
    return preferences?.getLong(VIDEO_SPLASH_LAST_SHOWING_TIME, 0) ?: 0
  }
}
