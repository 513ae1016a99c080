/*
 * Downloads the PDF at the link argument with OkHttp off the main thread, and titles the toolbar
 * from the title argument with no subtitle. Accessibility focus moves to the title when the view
 * is created and on each resume. PdfDownloadCallback gets this fragment and the cache directory.
 * The isPdfRequested flag lives on the fragment instance, so a recreated view does not start a
 * second download, and resetPdfRequested clears it so the next onViewCreated requests again.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.navArgs
import co.evmetec.R
import co.evmetec.databinding.PdfViewBinding
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request

class PdfViewFragment : BaseFragment(R.layout.ipsdk_fragment_pdf_view) {

    val fileName = "pdfViewFragment.pdf"
    private var isPdfRequested = false
    var binding: PdfViewBinding? = null
    private val args: PdfViewFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = PdfViewBinding.bind(view)

        ToolbarHelper.applyDefaultToolbar(requireActivity())
        setProfileTitle(args.title)
        setProfileSubtitle(null)
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        val cacheDirectory: File? = context?.cacheDir

        // The flag is set before the request is built, so only one request is made until
        // resetPdfRequested is called.
        if (!isPdfRequested) {
            isPdfRequested = true
            binding?.progress?.visibility = View.VISIBLE
            val client = OkHttpClient.Builder().build()
            val request = Request.Builder()
                    .url(args.link)
                    .build()

            // enqueue runs the call on OkHttp's dispatcher threads and hands the result to the
            // callback.
            val call = client.newCall(request)
            // Saved into the cache directory; the viewer and the progress change on the main thread.
            call.enqueue(PdfDownloadCallback(this, cacheDirectory ?: return))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from another screen, so screen readers
        // land on the title again.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        val titleView = getToolbarTitleView() ?: return
        AccessibilityUtils.performAccessibilityClickOnce(titleView)
    }

    fun resetPdfRequested() {
        isPdfRequested = false
    }
}
