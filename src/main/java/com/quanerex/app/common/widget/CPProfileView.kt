/*
 * Shows a profile picture loaded from a local file path, cropped to a circle and scaled to a fixed
 * square size, inside a view inflated from its own layout.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.databinding.ViewCpProfileBinding
import com.quanerex.app.helper.Configuration
import java.io.File

class CPProfileView : ConstraintLayout {
    private val binding = ViewCpProfileBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * A null path becomes an empty path, which names no existing file, so lastModified returns 0
     * and that 0 becomes the cache signature.
     */
    fun setProfileImage(path: String?) {
        val file = File(path ?: "")
        // The file's modification time is part of the cache key so a replaced image is reloaded
        val options = RequestOptions()
            .circleCrop()
            .override(Configuration.ImageCache.PROFILE_IMAGE, Configuration.ImageCache.PROFILE_IMAGE)
            .signature(ObjectKey(file.lastModified()))

        // Glide.with(view) ties the request to that view's lifecycle, and into() replaces any
        // earlier load still pending on the same image view.
        Glide
            .with(binding.profileImage)
            .load(file)
            .apply(options)
            .into(binding.profileImage)
    }
}
