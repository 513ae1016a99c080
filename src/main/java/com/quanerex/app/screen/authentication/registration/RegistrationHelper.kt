/*
 * Builds the three progress stages for the small-business registration header, each pairing a
 * number with a localized label from the given context; every call returns a freshly built list.
 */
package com.quanerex.app.screen.authentication.registration

import android.content.Context

import com.quanerex.app.R
import com.quanerex.app.common.widget.progressheader.CPProgressHeaderView

internal object RegistrationHelper {

    fun getSmbProgressStages(context: Context): List<CPProgressHeaderView.Stage> = mutableListOf<CPProgressHeaderView.Stage>().apply {
        add(CPProgressHeaderView.Stage(20, context.getString(R.string.registration_smb_stage_1)))
        add(CPProgressHeaderView.Stage(40, context.getString(R.string.registration_smb_stage_2)))
        add(CPProgressHeaderView.Stage(20, context.getString(R.string.registration_smb_stage_3)))
    }
}
