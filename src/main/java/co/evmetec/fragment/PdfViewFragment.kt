package co.evmetec.fragment

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.navArgs
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.databinding.PdfViewBinding
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.FileUtils
import co.evmetec.utils.ToolbarHelper
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PdfViewFragment : BaseFragment(R.layout.ipsdk_fragment_pdf_view) {

    private val fileName = "pdfViewFragment.pdf"
    /**
     * The flag stays set while the download is pending or done, so a recreated view on the same
     * fragment doesn't download again. Failures clear it so the next view creation retries.
     */
    private var isPdfRequested = false
    private var binding: PdfViewBinding? = null
    private val args: PdfViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PdfViewBinding.bind(view)

        ToolbarHelper.applyDefaultToolbar(requireActivity())
        setProfileTitle(args.title)
        setProfileSubtitle(null)
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        // The cache directory is read once here, and the download callback reuses this value.
        val cacheDirectory: File? = context?.cacheDir

        if (!isPdfRequested) {
            isPdfRequested = true
            binding?.progress?.visibility = View.VISIBLE
            val client = OkHttpClient.Builder().build()
            val request = Request.Builder()
                    .url(args.link)
                    .build()

            val call = client.newCall(request)
            call.enqueue(object : Callback {
                override fun onFailure(call: Call, throwable: IOException) {
                    DebugLog.error(throwable)
                    showErrorDialog(throwable)
                    isPdfRequested = false
                }

                @Throws(IOException::class)
                override fun onResponse(call: Call, response: Response) {
                    // Only 2xx responses are loaded. Any other status shows the error dialog and
                    // allows a retry.
                    if (response.code >= 200 && response.code < 300) {
                        response.body?.let {
                            // Every download overwrites the same cache file, so only one copy of
                            // the PDF is kept. The viewer loads from that file.
                            FileUtils.writeInputStreamToFile(it.byteStream(), File(cacheDirectory, fileName))
                            binding?.pdfView?.fromFile(File(cacheDirectory, fileName))?.load()
                            binding?.progress?.visibility = View.GONE
                        }
                    } else {
                        showErrorDialog()
                        isPdfRequested = false
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title gets accessibility focus again each time the screen resumes. Nothing
        // more is done when there is no title view.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val titleView = getToolbarTitleView() ?: return
        AccessibilityUtils.performAccessibilityClickOnce(titleView)
    }
}
