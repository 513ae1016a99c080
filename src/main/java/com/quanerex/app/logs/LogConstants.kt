/*
 * Holds one app-wide integer constant under the name FOREGROUND_ID.
 */
package com.quanerex.app.logs

object LogConstants {
    const val FOREGROUND_ID = 9999
}
