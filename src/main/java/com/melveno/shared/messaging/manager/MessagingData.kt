package com.melveno.shared.messaging.manager

import com.melveno.shared.message.AccountMessage

/**
 * The newest message for the account's message bar and the number of notifications not read yet.
 */
data class MessagingData(
    val latestAccountMessage: AccountMessage?,
    val unreadNotificationCount: Int
)
