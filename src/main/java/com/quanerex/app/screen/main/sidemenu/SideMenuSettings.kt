package com.quanerex.app.screen.main.sidemenu

import air.com.cellogroup.common.data.entity.Account

/**
 * A snapshot of account and app state that the presenter builds fresh and passes to showMenu each
 * time.
 */
data class SideMenuSettings(
    val accountType: Account.AccountType,
    val editProfileAllowed: Boolean,
    val isPassItOnActive: Boolean,
    val shouldUpdateVersion: Boolean,
    val hasInvitations: Boolean,
    val pendingInvitationsCount: Int
)
