/*
 * Shows a dialog that embeds one ZoneTariffsFragment, built from either a ZoneTariffs or a single
 * TariffDetails. Each factory stores its value under its own argument key. onViewCreated reads
 * both keys back, and for each key that holds a value it puts a ZoneTariffsFragment into the child
 * container with the entrance animation turned off. onResume sizes the window relative to the
 * screen and centres it, and the close button dismisses the dialog.
 */
package com.quanerex.app.screen.parkingtariffs.zonetariffs

import air.com.cellogroup.common.data.entity.TariffDetails
import air.com.cellogroup.common.data.entity.ZoneTariffs
import air.com.cellogroup.common.util.DimensionUtils
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quanerex.app.R
import com.quanerex.app.base.presentation.BaseDialogFragment
import com.quanerex.app.databinding.FragmentZoneTariffsDialogBinding

class ZoneTariffsDialogFragment : BaseDialogFragment() {
    private lateinit var binding: FragmentZoneTariffsDialogBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentZoneTariffsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The typed getSerializable overload exists only from API 33 on
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_ZONE_TARIFFS, ZoneTariffs::class.java)
            } else {
                // Below API 33 the untyped call returns Serializable?, and the safe cast gives
                // null for a missing key or a value of another type, so no transaction runs.
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_ZONE_TARIFFS) as? ZoneTariffs
            }
        }?.let { zoneTariff ->
            childFragmentManager.beginTransaction()
                    .replace(R.id.tariffsFragmentContainer, ZoneTariffsFragment.newInstance(zoneTariff, animateEntrance = false))
                    .commitAllowingStateLoss()
        }

        // Same lookup for the single-tariff key; if both keys were present, this replace would run
        // second and its fragment would be the one left in the container.
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(EXTRA_TARIFF, TariffDetails::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_TARIFF) as? TariffDetails
            }
        }?.let { zoneTariff ->
            childFragmentManager.beginTransaction()
                    .replace(R.id.tariffsFragmentContainer, ZoneTariffsFragment.newInstance(zoneTariff, animateEntrance = false))
                    .commitAllowingStateLoss()
        }

        binding.tariffCloseButton.setOnClickListener { dismiss() }
    }

    /**
     * Done in onResume, when the dialog window exists; with a screen width of 1080 and height of
     * 1920 the window becomes 945 by 1440 (0.875 × 1080, 0.75 × 1920), and toInt drops any
     * fraction.
     */
    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            setLayout(
                    (0.875 * DimensionUtils.screenWidth).toInt(),
                    (0.75 * DimensionUtils.screenHeight).toInt()
            )
            setGravity(Gravity.CENTER)
            // Dims whatever is behind the dialog to half.
            setDimAmount(0.5f)
        }
    }

    companion object {
        /**
         * Keys are private, so arguments reach this dialog only through the factories below.
         */
        private const val EXTRA_ZONE_TARIFFS = "EXTRA_ZONE_TARIFFS"
        private const val EXTRA_TARIFF = "EXTRA_TARIFF"

        /**
         * Each factory fills just one of the two keys, so for dialogs made this way only one of
         * the two blocks in onViewCreated adds a fragment.
         */
        fun newInstance(tariffs: ZoneTariffs): ZoneTariffsDialogFragment {
            val fragment = ZoneTariffsDialogFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_ZONE_TARIFFS, tariffs)
            fragment.arguments = args
            return fragment
        }

        fun newInstance(tariff: TariffDetails): ZoneTariffsDialogFragment {
            val fragment = ZoneTariffsDialogFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_TARIFF, tariff)
            fragment.arguments = args
            return fragment
        }
    }
}
