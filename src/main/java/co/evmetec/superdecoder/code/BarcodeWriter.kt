/*
 * Builds the bitmap by having ZXing's QRCodeWriter produce a module matrix, then copying each
 * module into one opaque ARGB pixel.
 */
package co.evmetec.superdecoder.code

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Renders text as a square QR code bitmap, heightPx on each side, black on white.
 */
class BarcodeWriter {

    fun write(text: String, heightPx: Int): Bitmap {
        // The margin hint of 1 keeps a quiet zone one module wide around the code inside the
        // requested size.
        val matrix = QRCodeWriter().encode(
            text, BarcodeFormat.QR_CODE, heightPx, heightPx,
            mapOf(EncodeHintType.MARGIN to 1)
        )
        val width = matrix.width
        val height = matrix.height
        // Pixels are stored row by row at y * width + x, so (x=3, y=2) in a matrix 100 wide lands
        // at index 203, the layout createBitmap expects.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                pixels[y * width + x] = if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
