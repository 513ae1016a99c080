/*
 * Declares a single operation for ending the user's session.
 */
package com.melveno.shared.logout.manager

interface LogoutManager {
    fun performLogout()
}
