package co.evmetec.israpasssdk

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import co.evmetec.superdecoder.code.BarcodeWriter

/**
 * Shows a ticket's QR code. The code is rendered at the view's size once it is laid out; null
 * clears it.
 */
class IPQRView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var qrCode: String? = null

    fun setQrCode(code: String?) {
        qrCode = code
        render()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        render()
    }

    private fun render() {
        val code = qrCode
        val size = minOf(width, height)
        if (code.isNullOrEmpty()) {
            setImageDrawable(null)
        } else if (size > 0) {
            setImageBitmap(BarcodeWriter().write(code, size))
        }
    }
}
