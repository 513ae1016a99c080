/*
 * Shows an image file full screen inside a dialog fragment. newInstance puts the path into the
 * arguments bundle under EXTRA_IMAGE_PATH. onViewCreated reads that path back, loads it into the
 * image view with Glide and wires the close button. The binding is assigned in onCreateView, which
 * runs before onViewCreated, and onViewCreated needs it to be set.
 */
package com.quanerex.app.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.quanerex.app.R
import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.databinding.FragmentFullScreenImageBinding
import java.io.File

class FullScreenImageDialogFragment : BaseDialogFragment() {

    private lateinit var binding: FragmentFullScreenImageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFullScreenImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            val imagePath = it.getString(EXTRA_IMAGE_PATH)
            // If there is no path, no image is loaded and the close button gets no click listener.
            if (imagePath != null) {
                // Leaves without loading anything when the fragment has no activity, for example
                // when it is detached.
                val activity = activity ?: return
                // Cache key tied to the file's modification time so a changed image is reloaded
                val requestOption = RequestOptions().signature(ObjectKey(File(imagePath).lastModified()))
                Glide.with(activity).load(imagePath).apply(requestOption).into(binding.fullScreenDialogImage)
                binding.fullScreenDialogCloseButton.setOnClickListener {
                    // Unlike dismiss, this does not throw when the fragment's state has already
                    // been saved.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun getTheme(): Int {
        return R.style.BaseDialogTheme
    }

    companion object {

        /**
         * This key must match between newInstance, which writes the path, and onViewCreated, which
         * reads it.
         */
        private const val EXTRA_IMAGE_PATH = "extra_image_path"

        fun newInstance(imagePath: String): FullScreenImageDialogFragment {
            val args = Bundle()
            args.putString(EXTRA_IMAGE_PATH, imagePath)
            val fragment = FullScreenImageDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
