package co.evmetec.QRCamera

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.TextureView
import android.widget.FrameLayout
import co.evmetec.DebugLog
import co.evmetec.superdecoder.code.CodeResult
import com.google.zxing.BinaryBitmap
import com.google.zxing.LuminanceSource
import com.google.zxing.NotFoundException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * The camera QR scanner view (barcodeScanner in the scan card): shows the back camera's preview
 * while resumed, decodes preview frames as QR codes and hands each result to its DecodeCallback on
 * the main thread.
 */
class QRScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), TextureView.SurfaceTextureListener, Camera.PreviewCallback {

    private val tag = "QRScannerView"
    private val preview = TextureView(context)
    private val reader = QRCodeReader()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callback: DecodeCallback? = null
    private var camera: Camera? = null
    private var resumed = false
    private var torch = false

    init {
        addView(preview, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        preview.surfaceTextureListener = this
    }

    fun setCallback(callback: DecodeCallback?) {
        this.callback = callback
    }

    /**
     * Hands decoded codes to callback and starts the camera.
     */
    fun startScanning(callback: DecodeCallback?) {
        setCallback(callback)
        resume()
    }

    fun resume() {
        resumed = true
        // a resumed scanner takes the code it read before again
        (callback as? QRCamera)?.reset()
        openCamera()
    }

    fun pause() {
        resumed = false
        releaseCamera()
    }

    fun setTorch(on: Boolean) {
        torch = on
        val cam = camera ?: return
        try {
            val params = cam.parameters
            params.flashMode = if (on) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            cam.parameters = params
        } catch (e: RuntimeException) {
            DebugLog.warnWithException(tag, e)
        }
    }

    private fun decode(source: LuminanceSource) {
        val text = try {
            reader.decode(BinaryBitmap(HybridBinarizer(source))).text
        } catch (e: NotFoundException) {
            null
        } catch (e: ReaderException) {
            null
        } finally {
            reader.reset()
        }
        if (text != null) {
            val result = CodeResult(text)
            mainHandler.post { callback?.onDecoded(result) }
        }
    }

    override fun onPreviewFrame(data: ByteArray?, cam: Camera?) {
        val size = try { cam?.parameters?.previewSize } catch (e: RuntimeException) { null }
        if (data != null && size != null) {
            decode(PlanarYUVLuminanceSource(data, size.width, size.height, 0, 0, size.width, size.height, false))
        }
    }

    private fun openCamera() {
        if (camera != null || !resumed || !preview.isAvailable) return
        if (context.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) return
        try {
            val cam = Camera.open() ?: return
            camera = cam
            cam.setPreviewTexture(preview.surfaceTexture)
            cam.setPreviewCallback(this)
            cam.startPreview()
            if (torch) setTorch(true)
        } catch (e: RuntimeException) {
            DebugLog.warnWithException(tag, e)
            releaseCamera()
        } catch (e: java.io.IOException) {
            DebugLog.warnWithException(tag, e)
            releaseCamera()
        }
    }

    private fun releaseCamera() {
        val cam = camera ?: return
        camera = null
        cam.setPreviewCallback(null)
        cam.stopPreview()
        cam.release()
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        openCamera()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        releaseCamera()
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    override fun onDetachedFromWindow() {
        releaseCamera()
        super.onDetachedFromWindow()
    }
}
