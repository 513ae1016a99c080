/*
 * Builds the main screen for the pass-it-on feature from a PassItOnData in the fragment arguments.
 * It sets the title, a gain-limit message, the current balance and a special message with an
 * optional expiry line. One shared click listener routes taps from four views to the host activity
 * through PassItOnMainFragmentListener. The listener is held only between onAttach and onDetach,
 * and only when the host implements the interface. The fragment must be created through
 * newInstance, or init finds no data and finishes the activity.
 */
package com.quanerex.app.screen.passiton.main

import air.com.cellogroup.common.extension.asNumber
import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.widget.CPOvalButton
import com.quanerex.app.databinding.FragmentPassItOnMainBinding
import com.quanerex.app.screen.passiton.PassItOnShareNowListener
import com.melveno.shared.passiton.PassItOnData

class PassItOnMainFragment : BaseFragment() {
    companion object {
        private const val TAG = "PassItOnMainFragment"
        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * Serializes data into the arguments; init reads it back under the same EXTRA_DATA key.
         */
        fun newInstance(data: PassItOnData) = PassItOnMainFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_DATA, data)
            }
        }
    }

    /**
     * The host handles navigation for the three text buttons, and gets shareNow from the parent
     * interface.
     */
    interface PassItOnMainFragmentListener : PassItOnShareNowListener {
        fun howDoesItWorkSelected()
        fun termsAndConditionsSelected()
        fun myStatusSelected()
    }

    private lateinit var binding: FragmentPassItOnMainBinding
    private var listener: PassItOnMainFragmentListener? = null
    /**
     * Public handle to the share button. It is assigned in onCreateView, so reading it earlier
     * throws UninitializedPropertyAccessException, and after view re-creation it points to the
     * newest view's button.
     */
    lateinit var passItOnMainShareButton: CPOvalButton

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host without this interface leaves listener null, so every tap routed below is
        // ignored.
        if (context is PassItOnMainFragmentListener) {
            listener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPassItOnMainBinding.inflate(inflater, container, false)
        passItOnMainShareButton = binding.passItOnMainShareButton
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        init()
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that taps arriving after detach reach no activity.
        listener = null
    }

    private fun init() {
        // API 33 added the typed getSerializable overload
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable(EXTRA_DATA, PassItOnData::class.java)
        } else {
            // The safe cast turns a missing key or a wrong type into null, which the check below
            // handles.
            arguments?.getSerializable(EXTRA_DATA) as? PassItOnData
        }

        // Without data the activity is finished; the return keeps the bindings below from being
        // filled with nothing.
        if (data == null) {
            CLog.w(TAG, "init", "No data")
            activity?.finish()
            return
        }

        val actionBar = actionBar

        actionBar?.title = getString(R.string.pass_it_on_main_title)

        // pass it on main msg
        run {
            // Only the maximum gain limit goes into this template, formatted with asNumber.
            val text = getString(
                R.string.pass_it_on_main_text_2,
                data.getMaxGainLimit().asNumber()
            )
            binding.passItOnMainGainText.text = text
        }

        run {
            // pass it on main gain amount
            binding.passItOnMainGainedText.text = data.balance.asNumber()

            // With a null or empty balanceExpiryDate the message is just the base text; with any
            // other value a newline and the formatted expiry line are appended.
            val sb = StringBuilder()
            sb.append(getString(R.string.pass_it_on_main_special_message))

            val balanceExpiryDate = data.balanceExpiryDate
            if (balanceExpiryDate != null && balanceExpiryDate.isNotEmpty()) {
                sb.append("\n")
                sb.append(
                    getString(
                        R.string.pass_it_on_main_special_message_expiry,
                        balanceExpiryDate
                    )
                )
            }

            binding.passItOnMainSpecialMessage.text = sb.toString()
        }

        // text buttons

        val clickListener = View.OnClickListener { v ->
            when (v) {
                binding.passItOnMainHowDoesItWork -> {
                    CLog.i(TAG, "init", "passItOnMainHowDoesItWork selected")
                    listener?.howDoesItWorkSelected()
                }

                binding.passItOnMainTerms -> {
                    CLog.i(TAG, "init", "passItOnMainTerms selected")
                    listener?.termsAndConditionsSelected()
                }

                binding.passItOnMainStatusButton -> {
                    CLog.i(TAG, "init", "passItOnMainStatusButton selected")
                    listener?.myStatusSelected()
                }

                binding.passItOnMainShareButton -> {
                    CLog.i(TAG, "init", "passItOnMainShareButton selected")
                    listener?.shareNow()
                }
            }
        }

        // All four views share the one listener. A branch added to the when above fires only if
        // its view is also registered here.
        binding.passItOnMainHowDoesItWork.setOnClickListener(clickListener)
        binding.passItOnMainTerms.setOnClickListener(clickListener)
        binding.passItOnMainStatusButton.setOnClickListener(clickListener)
        binding.passItOnMainShareButton.setOnClickListener(clickListener)
    }
}
