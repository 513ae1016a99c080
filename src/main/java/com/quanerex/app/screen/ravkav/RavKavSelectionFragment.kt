/*
 * Shows the history card, the charge card and a terms link. initUI underlines the link and fills
 * the extra text with the configured contact number. One shared click listener picks the action by
 * view identity. The card taps go to the host activity through RavKavSelectionFragmentListener,
 * while the terms link opens a web activity directly.
 */
package com.quanerex.app.screen.ravkav

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.FragmentRavKavSelectionBinding
import com.melveno.shared.configuration.AppConfigurationHelper

class RavKavSelectionFragment : BaseFragment() {

    companion object {
        fun newInstance(): RavKavSelectionFragment {
            return RavKavSelectionFragment()
        }
    }

    private lateinit var binding: FragmentRavKavSelectionBinding
    private var listener: RavKavSelectionFragmentListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Unlike RavKavPrePaidFragment, there is no parent-fragment fallback. A host that does not
        // implement the interface leaves listener null, and card taps then do nothing.
        listener = context as? RavKavSelectionFragmentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRavKavSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        setOnClickListeners()
    }

    private fun initUI() {
        // The OR keeps the flags already set and adds the underline.
        binding.ravKavEvmetecTermsTextLink.paintFlags = binding.ravKavEvmetecTermsTextLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.ravKavEvmetecExtraText.text =
            getString(R.string.rav_kav_welcome_evmetec_extra, AppConfigurationHelper.getEvmetecContactNumber())
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun setOnClickListeners() {
        // Uses === against the binding's views, so the match is by identity; a view that is not
        // listed falls through the when with no action.
        val onClick = View.OnClickListener { view ->
            when {
                view === binding.ravKavHistoryCard -> {
                    listener?.showRavKavHistorySelected()
                }
                view === binding.ravKavChargeCard -> {
                    listener?.chargeRavKavSelected()
                }
                view === binding.ravKavEvmetecTermsTextLink -> {
                    // Skipped when the fragment is not attached to an activity; the page opens
                    // with the localized terms title.
                    activity?.also { activity ->
                        activity.startActivity(
                            CommonWebActivity.getStartIntent(
                                activity,
                                "https://evmetec.co.il/termsC.html",
                                getString(R.string.rav_kav_welcome_evmetec_terms_title)
                            )
                        )
                    }
                }
            }
        }

        binding.ravKavHistoryCard.setOnClickListener(onClick)
        binding.ravKavChargeCard.setOnClickListener(onClick)
        binding.ravKavEvmetecTermsTextLink.setOnClickListener(onClick)
    }

    interface RavKavSelectionFragmentListener {
        fun chargeRavKavSelected()
        fun showRavKavHistorySelected()
    }

}
