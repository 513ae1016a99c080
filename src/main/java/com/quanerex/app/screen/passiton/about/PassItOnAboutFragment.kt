/*
 * Shows an explanation screen built from a PassItOnData passed in the fragment arguments. The data
 * fills a gain-limit explanation and a stage-3 price text, and the action bar title is set. A tap
 * on the share button goes to the host activity, but only if the host implements the listener
 * interface. The listener is kept from onAttach to onDetach. If the arguments hold no usable data,
 * the host activity is closed.
 */
package com.quanerex.app.screen.passiton.about

import air.com.cellogroup.common.extension.asNumber
import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionInflater
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.databinding.FragmentPassItOnAboutBinding
import com.quanerex.app.screen.passiton.PassItOnShareNowListener
import com.melveno.shared.passiton.PassItOnData

class PassItOnAboutFragment : BaseFragment() {
    companion object {
        private const val TAG = "PassItOnAboutFragment"
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * Stores data under EXTRA_DATA; a fragment created any other way has no data, and init
         * then finishes the host activity.
         */
        fun newInstance(data: PassItOnData) = PassItOnAboutFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_DATA, data)
            }
        }
    }

    /**
     * Adds nothing to PassItOnShareNowListener; hosts implement it to receive share taps from this
     * screen.
     */
    interface PassItOnAboutFragmentListener : PassItOnShareNowListener

    private lateinit var binding: FragmentPassItOnAboutBinding
    private var listener: PassItOnAboutFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement the interface leaves listener null, so share taps are
        // silently dropped.
        if (context is PassItOnAboutFragmentListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a context the method returns early, and no shared-element transition is set.
        val context = context ?: return
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(
            android.R.transition.move
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentPassItOnAboutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the fragment no longer points at the detached activity; any
        // later taps do nothing.
        listener = null
    }

    private fun init() {
        // API 33 added the typed getSerializable overload
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(EXTRA_DATA, PassItOnData::class.java)
        } else {
            // The safe cast yields null instead of throwing when the stored value is not a
            // PassItOnData.
            arguments?.getSerializable(EXTRA_DATA) as? PassItOnData
        }

        // Missing or wrong-typed data ends the whole activity rather than showing a screen with
        // empty texts.
        if (data == null) {
            CLog.w(TAG, "init", "No data")
            activity?.finish()
            return
        }

        val actionBar = actionBar

        actionBar?.title = getString(R.string.pass_it_on_about_title)

        // The argument order (gain limit, then maxFriends as plain text) must match the
        // placeholders in the string resource.
        val txt = getString(
            R.string.pass_it_on_about_explanation,
            data.getMaxGainLimit().asNumber(),
            data.maxFriends.toString(),
        )
        binding.passItOnAboutGainExplanationText.text = txt

        binding.passItOnAboutShareNowButton.setOnClickListener {
            listener?.shareNow()
        }
        // stage 3 text
        val text3 = getString(R.string.pass_it_on_about_stage_3, data.price.asNumber())
        binding.passItOnStage3Text.text = text3
    }
}
