/*
 * Each function only forwards to UiUtils or AccessibilityUtils, passing the receiver as the first
 * argument, so a screen can write progressBar.setProgressVisible(true).
 */
package co.evmetec.utils

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// The screens' short forms of UiUtils and AccessibilityUtils.

fun formatIlsAgorot(amountInAgorot: Long): String? = UiUtils.formatIlsAgorot(amountInAgorot)

/**
 * Takes a nullable view as an argument rather than as a receiver.
 */
fun setAgencyBackground(view: View?, agencyColor: String) = UiUtils.setAgencyBackground(view, agencyColor)

fun ProgressBar.setProgressVisible(visible: Boolean) = UiUtils.setProgressVisible(this, visible)

fun View.setLinkRole() = AccessibilityUtils.setLinkRole(this)

fun View.setButtonRole() = AccessibilityUtils.setButtonRole(this)

fun ConstraintLayout.setLayoutClickAction() = AccessibilityUtils.setLayoutClickAction(this)

fun View.performAccessibilityClickOnce() = AccessibilityUtils.performAccessibilityClickOnce(this)

fun TextView.setTextViewLabel(label: String?) = AccessibilityUtils.setTextViewLabel(this, label)

fun FragmentActivity.showCameraPermissionDialog() = UiUtils.showCameraPermissionDialog(this)

/**
 * When the fragment is not attached, activity is null and no dialog is shown.
 */
fun Fragment.showCameraPermissionDialog() {
    activity?.showCameraPermissionDialog()
}
