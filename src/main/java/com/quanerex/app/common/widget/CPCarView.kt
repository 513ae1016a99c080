/*
 * Shows a car photo loaded from a local file with Glide, cropped to a circle and sized to a fixed
 * square from Configuration. A separate placeholder view switches between a temporary-car drawable
 * and a regular-car drawable. The two methods touch different child views and do not depend on
 * each other.
 */
package com.quanerex.app.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewCpCarBinding
import com.quanerex.app.helper.Configuration
import java.io.File

class CPCarView : ConstraintLayout {

    private val binding: ViewCpCarBinding =
        ViewCpCarBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Params:
     * path - path to image
     * animated
     *  */
    fun setCarImage(path: String?, animated: Boolean = true) {
        // A null path becomes File(""), which names no real file, so lastModified returns 0.
        val file = File(path.orEmpty())

        var glideOptions = RequestOptions()
            .circleCrop()
            .override(Configuration.ImageCache.CAR_IMAGE_SIZE, Configuration.ImageCache.CAR_IMAGE_SIZE)
            .signature(ObjectKey(file.lastModified()))

        // dontAnimate turns off any transition Glide would run when the image arrives.
        if(!animated) {
            glideOptions = glideOptions.dontAnimate()
        }

        Glide
            .with(binding.carImage)
            .load(file)
            .apply(glideOptions)
            .into(binding.carImage)
    }

    /**
     * true shows temp_car and false shows common_big_car. Only the placeholder view changes; the
     * loaded carImage is untouched.
     */
    fun setTemporaryCar(temporaryCar: Boolean) {
        if(temporaryCar) {
            binding.placeHolder.setImageResource(R.drawable.temp_car)
        } else {
            binding.placeHolder.setImageResource(R.drawable.common_big_car)
        }
    }
}
