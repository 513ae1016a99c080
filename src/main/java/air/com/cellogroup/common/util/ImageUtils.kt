package air.com.cellogroup.common.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImageUtils {

    fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        Glide.with(imageView).load(url).into(imageView)
    }

    /**
     * A new, empty JPEG file in the folder, named by the time; null when it cannot be made.
     */
    fun createImageFile(rootDir: String): File? = try {
        val dir = File(rootDir)
        dir.mkdirs()
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.ENGLISH).format(Date())
        File.createTempFile(name, ".jpg", dir)
    } catch (e: Exception) {
        null
    }

    fun removeImageFile(path: String?): Boolean = FileUtils.deleteFile(path)

    /**
     * Writes the image at the source as a JPEG to the target, scaled down so that its longer side
     * is at most maxSize pixels.
     */
    fun saveScaledImage(context: Context, source: Uri, target: File, maxSize: Int?): Boolean {
        val bitmap = context.contentResolver.openInputStream(source)?.use { BitmapFactory.decodeStream(it) }
            ?: return false
        val scaled = if (maxSize != null && maxSize > 0 && maxOf(bitmap.width, bitmap.height) > maxSize) {
            val ratio = maxSize.toFloat() / maxOf(bitmap.width, bitmap.height)
            Bitmap.createScaledBitmap(bitmap, (bitmap.width * ratio).toInt().coerceAtLeast(1),
                (bitmap.height * ratio).toInt().coerceAtLeast(1), true)
        } else {
            bitmap
        }
        FileOutputStream(target).use { scaled.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return true
    }
}
