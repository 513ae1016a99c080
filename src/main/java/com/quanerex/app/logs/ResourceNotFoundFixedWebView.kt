/*
 * Provides a WebView in which every constructor wraps the incoming context in the AppCompat light
 * theme before the platform WebView receives it. All three constructors go through the same
 * companion helper, so views inflated from XML and views built in code get identical theming.
 */
package com.quanerex.app.logs

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import androidx.appcompat.view.ContextThemeWrapper

import com.quanerex.app.R

class ResourceNotFoundFixedWebView : WebView {
    constructor(context: Context?) : super(getFixedContext(context))

    constructor(context: Context?, attrs: AttributeSet?) : super(
        getFixedContext(
            context
        ), attrs
    )

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        getFixedContext(
            context
        ), attrs, defStyleAttr
    )

    companion object {
        fun getFixedContext(context: Context?): Context {
            return ContextThemeWrapper(context, R.style.Theme_AppCompat_Light)
        }
    }
}
