/*
 * Receives the result of an OkHttp request for a PDF, writes the body to a file named by the
 * fragment's fileName inside the given directory, and shows that file in the fragment's PDF view.
 * OkHttp calls back off the main thread, so every UI step is posted to the main looper through a
 * Handler. Success and failure both end in hideLoading, which calls resetPdfRequested on the
 * fragment and hides its progress view.
 */
package co.evmetec.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import com.pdfview.PDFView
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class PdfDownloadCallback(
    private val wrReference: PdfViewFragment,
    private val file: File
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { hideLoading(wrReference) }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {

        when {
            // A failed status or a missing body takes the else branch, where any body is closed
            // before onDownloadFailed is posted.
            response.isSuccessful && response.body != null -> {
                val finalFile = File(file, wrReference.fileName)
                val inStream = response.body!!.byteStream()
                val bufferedInputStream = BufferedInputStream(inStream)
                val out = FileOutputStream(finalFile)
                // A copy error posts the failure and returns early, so showPdf is never posted.
                // The finally block still closes both streams and the body first.
                try {
                    bufferedInputStream.copyTo(out)
                    out.flush()
                } catch (e: IOException) {
                    Handler(Looper.getMainLooper()).post { onDownloadFailed(wrReference) }
                    return
                } finally {
                    out.close()
                    bufferedInputStream.close()
                    response.body!!.close()
                }
                val h = Handler(Looper.getMainLooper())
                h.post { showPdf(wrReference, finalFile) }
            }
            else -> {
                response.body?.close()
                val h = Handler(Looper.getMainLooper())
                h.post { onDownloadFailed(wrReference) }
            }
        }
    }

    companion object {
        fun showPdf(f: PdfViewFragment, result: File) {
            // Each step is null-safe, so with no binding nothing is shown, but the loading state
            // is still reset.
            f.binding?.pdfView?.fromFile(result)?.show()
            hideLoading(f)
        }

        fun onDownloadFailed(fragment: PdfViewFragment) {
            hideLoading(fragment)
        }

        private fun hideLoading(fragment: PdfViewFragment) {
            fragment.resetPdfRequested()
            fragment.binding?.progress?.visibility = View.GONE
        }
    }
}
