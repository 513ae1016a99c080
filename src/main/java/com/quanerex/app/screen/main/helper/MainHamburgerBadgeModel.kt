/*
 * Plain mutable holder for three badge flags and an unread notification count.
 */
package com.quanerex.app.screen.main.helper

class MainHamburgerBadgeModel {
    var shouldShowNewItemBadge = false
    var unreadNotifications: Int = 0
    var shouldUpdateVersion = false
    var hasInvitations = false
}
