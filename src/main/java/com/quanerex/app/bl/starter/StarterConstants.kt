/*
 * Holds the id used for the starter service's foreground notification.
 */
package com.quanerex.app.bl.starter

object StarterConstants {
    const val FOREGROUND_ID = 101
}
