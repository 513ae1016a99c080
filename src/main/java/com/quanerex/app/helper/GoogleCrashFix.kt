/*
 * Deletes four cached data files from the app's internal files directory, then sets a flag in
 * private preferences so later calls skip the deletion.
 */
package com.quanerex.app.helper

import android.content.Context
import java.io.File

/* google bug number (for more information) - 154855417 */
object GoogleCrashFix {
    fun handleGoogleCrashFix(context: Context) {

        try {
            val prefs = context.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // The flag is written only after all four deletes. If anything throws, the exception
            // is swallowed, the flag stays unset and the next call tries again.
            if (!prefs.contains("fixed")) {
                File(context.filesDir, "ZoomTables.data").delete()
                File(context.filesDir, "SavedClientParameters.data.cs").delete()
                File(
                    context.filesDir,
                    "DATA_ServerControlledParametersManager.data." + context.packageName
                ).delete()
                File(
                    context.filesDir,
                    "DATA_ServerControlledParametersManager.data.v1." + context.packageName
                ).delete()
                prefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (ex: Exception) {
        }
    }

}
