package com.quanerex.app.base

import android.app.Dialog
import android.content.Context

import com.quanerex.app.R

/**
 * The app's own dialogs: the common dialog theme, content laid out by each subclass.
 */
open class BaseDialog(context: Context) : Dialog(context, R.style.BaseDialogTheme)
