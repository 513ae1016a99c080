package air.com.cellogroup.common.camera

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.util.CommonBaseFragment
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.lang.ref.WeakReference

/**
 * Scans QR codes and barcodes with the back camera: the preview is shown in the given view and
 * each preview frame is decoded, off the main thread, until a code is found or scanning stops.
 *
 * formats is a mask of the barcode formats to look for: 1 Code 128, 2 Code 39, 4 Code 93,
 * 8 Codabar, 16 Data Matrix, 32 EAN-13, 64 EAN-8, 128 ITF, 256 QR code, 512 UPC-A, 1024 UPC-E,
 * 2048 PDF417, 4096 Aztec.
 */
@Suppress("DEPRECATION")
class CodeScanner(fragment: CommonBaseFragment, formats: Int) {

    interface Listener {
        /** A code was read; called on the main thread. */
        fun barcodeDetected(value: String)

        /** The camera could not be opened or failed. */
        fun errorOccurred(error: Exception)
    }

    companion object {
        private const val TAG = "CodeScanner"

        private val FORMAT_BITS = listOf(
            1 to BarcodeFormat.CODE_128, 2 to BarcodeFormat.CODE_39, 4 to BarcodeFormat.CODE_93,
            8 to BarcodeFormat.CODABAR, 16 to BarcodeFormat.DATA_MATRIX, 32 to BarcodeFormat.EAN_13,
            64 to BarcodeFormat.EAN_8, 128 to BarcodeFormat.ITF, 256 to BarcodeFormat.QR_CODE,
            512 to BarcodeFormat.UPC_A, 1024 to BarcodeFormat.UPC_E, 2048 to BarcodeFormat.PDF_417,
            4096 to BarcodeFormat.AZTEC
        )

        fun barcodeFormats(mask: Int): List<BarcodeFormat> =
            FORMAT_BITS.filter { (bit, _) -> mask and bit != 0 }.map { it.second }
    }

    private val weakFragment = WeakReference(fragment)
    private val reader = MultiFormatReader().apply {
        setHints(mapOf(DecodeHintType.POSSIBLE_FORMATS to barcodeFormats(formats), DecodeHintType.TRY_HARDER to true))
    }
    private val mainHandler = Handler(Looper.getMainLooper())
    private var decodeThread: HandlerThread? = null
    private var camera: Camera? = null
    private var listener: Listener? = null

    @Volatile
    private var scanning = false

    /**
     * Opens the camera and starts scanning; errors go to the listener.
     */
    fun start(preview: View, context: Context, listener: Listener) {
        close()
        this.listener = listener
        try {
            val camera = Camera.open() ?: throw IllegalStateException("No back camera")
            this.camera = camera
            camera.setDisplayOrientation(90)
            camera.parameters = camera.parameters.apply {
                if (supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }
            }
            attachPreview(preview, context, camera)
            val thread = HandlerThread("CodeScanner").also { it.start() }
            decodeThread = thread
            val decodeHandler = Handler(thread.looper)
            scanning = true
            camera.setPreviewCallback { data, cam ->
                if (!scanning || data == null) return@setPreviewCallback
                val size = try { cam.parameters.previewSize } catch (e: RuntimeException) { return@setPreviewCallback }
                decodeHandler.post { decode(data, size.width, size.height) }
            }
            camera.startPreview()
        } catch (e: Exception) {
            CLog.e(TAG, "start", "cannot start the camera - ${e.message}")
            close()
            listener.errorOccurred(e)
        }
    }

    /**
     * Stops looking for codes; the preview goes on.
     */
    fun stopScanning() {
        scanning = false
    }

    fun turnFlashOn() = setFlash(Camera.Parameters.FLASH_MODE_TORCH)

    fun turnFlashOff() = setFlash(Camera.Parameters.FLASH_MODE_OFF)

    /**
     * Releases the camera.
     */
    fun close() {
        scanning = false
        camera?.let {
            try {
                it.setPreviewCallback(null)
                it.stopPreview()
            } catch (ignored: RuntimeException) {
            }
            it.release()
        }
        camera = null
        decodeThread?.quitSafely()
        decodeThread = null
    }

    private fun decode(data: ByteArray, width: Int, height: Int) {
        if (!scanning) return
        val value = try {
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            reader.decodeWithState(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        } catch (e: Exception) {
            null
        } finally {
            reader.reset()
        } ?: return
        mainHandler.post {
            if (scanning) {
                scanning = false
                listener?.barcodeDetected(value)
            }
        }
    }

    private fun setFlash(mode: String) {
        val camera = camera ?: return
        try {
            camera.parameters = camera.parameters.apply {
                if (supportedFlashModes?.contains(mode) == true) flashMode = mode
            }
        } catch (e: RuntimeException) {
            CLog.w(TAG, "setFlash", "cannot set flash - ${e.message}")
        }
    }

    private fun attachPreview(preview: View, context: Context, camera: Camera) {
        when (preview) {
            is SurfaceView -> camera.setPreviewDisplay(preview.holder)
            is TextureView -> preview.surfaceTexture?.let { camera.setPreviewTexture(it) }
                ?: run { preview.surfaceTextureListener = textureListener(camera) }
            is ViewGroup -> {
                val texture = TextureView(context)
                preview.removeAllViews()
                preview.addView(texture, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                texture.surfaceTextureListener = textureListener(camera)
            }
        }
    }

    private fun textureListener(camera: Camera) = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            if (this@CodeScanner.camera === camera) {
                camera.setPreviewTexture(surface)
                camera.startPreview()
            }
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }
}
