/*
 * Shows the confirmation screen after a partner special-offer purchase, filled from the partner
 * offer and credit plan that the SDK's data repository finds for the navigation arguments. The
 * summary and amount templates get the plan's credit count put in place of "%@", and on API 28 and
 * up the amount phrase inside the summary is set in the medium font. The offer's color tints the
 * container and its logo loads through Glide. When both a coupon label and a coupon code exist,
 * tapping the coupon button copies the code and swaps in a copied message for one second. The
 * partner-app button opens the offer's Android URL.
 */
package co.evmetec.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TypefaceSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.navArgs
import co.evmetec.DebugLog
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.databinding.PartnerPaymentConfirmationBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.model.PlanGroup
import co.evmetec.utils.UiUtils
import com.bumptech.glide.Glide

class PartnerPaymentConfirmationSpecialOffer : BaseFragment(R.layout.ipsdk_fragment_partner_payment_confirmation) {

    private var binding: PartnerPaymentConfirmationBinding? = null
    private lateinit var transportationTypeId: String
    private lateinit var partnerId: String
    private lateinit var creditPlanId: String
    /**
     * Stays null when no code was passed, and then the coupon section is never filled or shown.
     */
    private var couponCode: String? = null
    private val logTag = "PartnerPaymentConfirmation"

    private val args: PartnerPaymentConfirmationSpecialOfferArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMainToolbar(requireActivity())
        (activity as DrawerLocker).onToggled(true)
        // The `!!` throws if the argument is missing, so these three arguments are required by
        // this screen.
        transportationTypeId = args.transportationTypeId!!
        partnerId = args.partnerId!!
        creditPlanId = args.creditPlanId!!
        couponCode = args.couponCode
        setNavigationIconAndAction(R.drawable.x, onClick = { activity?.finish() })
        binding = PartnerPaymentConfirmationBinding.bind(view)
        // When no offer is found, the summary block is skipped, the later text fields are set to
        // null and the tint falls back to black.
        val partnerOffer = IsraPassSdk.getInstance().dataRepository.findPartnerOffer(transportationTypeId, partnerId)
        if (partnerOffer != null) {
            val creditBundle = IsraPassSdk.getInstance().dataRepository.findPlanInSpecialOffer(transportationTypeId, partnerId, creditPlanId)
            // Example: the template "You got %@ credits" with a plan of 50 credits gives "You got
            // 50 credits".
            val text = partnerOffer.successfulPurchaseCreditsAdded?.replace("%@", "${creditBundle?.credits}")
            val value = partnerOffer.plansListCreditAmount?.replace("%@", "${creditBundle?.credits}")
            // Position of the amount phrase inside the summary, or -1 when either string is null
            // or the phrase is absent. Example: "50 credits" in "You got 50 credits" gives 8.
            val index =  if (value != null) {
                text?.indexOf(value) ?: -1
            } else -1
            // the credit amount inside the summary is shown in the medium font
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && index > -1) {
                val sb = SpannableString(text)
                val boldTypeface = Typeface.create(context?.let { ResourcesCompat.getFont(it, R.font.rubik_medium) }, Typeface.NORMAL)
                val boldSpan = TypefaceSpan(boldTypeface)
                // index > -1 can only hold when value was non-null, so this return is not reached
                // in practice.
                val cs = value ?: return
                // The span covers exactly the amount phrase. EXCLUSIVE_EXCLUSIVE keeps text
                // inserted at its edges out of the medium font.
                sb.setSpan(boldSpan, index, index + cs.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.partnerPaymentConfirmationSummery?.setText(sb, TextView.BufferType.SPANNABLE)
            } else {
                binding?.partnerPaymentConfirmationSummery?.text = text
            }
            binding?.partnerPaymentConfirmationSummery?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding?.partnerPaymentConfirmationTitle?.text = partnerOffer?.successfulPurchaseHeader
        // The color is stored without a "#". parseColor then accepts only RRGGBB or AARRGGBB and
        // throws IllegalArgumentException on anything else.
        val color = partnerOffer?.color ?: "000000"

        binding?.partnerPaymentConfirmationContainer?.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#${color}"))
        binding?.partnerPaymentConfirmationButtonText?.text = partnerOffer?.successfulPurchaseDeeplinkAppButton

        binding?.partnerPaymentConfirmationIcon?.let { Glide.with(this.requireContext()).load(partnerOffer?.logo2).into(it) }

        // Requires both the offer's coupon label and a passed code, and otherwise the coupon views
        // keep their layout defaults.
        if (partnerOffer?.successfulPurchaseCouponCode != null && couponCode != null) {
            binding?.partnerPaymentConfirmationCouponCodeText?.visibility = View.VISIBLE
            binding?.partnerPaymentConfirmationCouponCodeText?.text = partnerOffer?.successfulPurchaseCouponCode
            // The copied-text view starts with the code, and showCoupon replaces it with the
            // offer's copy confirmation.
            binding?.couponCodeCopiedText?.text = couponCode
            binding?.couponCodeButton?.visibility = View.VISIBLE
            binding?.couponCodeButton?.text = couponCode
            binding?.couponCodeButton?.setOnClickListener {
                DebugLog.debug(logTag, "coupon copied")
                val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("CouponCode", couponCode)
                clipboard.setPrimaryClip(clip)
                // partnerOffer is known to be non-null here because of the check above, so it can
                // be passed as PlanGroup.
                showCoupon(partnerOffer)
            }
        }

        binding?.partnerPaymentConfirmationGoToPartnerApp?.setOnClickListener {
            val link = partnerOffer?.appUrlAndroid
            UiUtils.openUrl(requireActivity(), link ?: return@setOnClickListener)
        }
        // Enabled only for a non-null, non-empty URL. The click handler also returns early on a
        // null link.
        binding?.partnerPaymentConfirmationGoToPartnerApp?.isEnabled = partnerOffer?.appUrlAndroid != null && (partnerOffer.appUrlAndroid?.length
                ?: 0) > 0
    }

    /**
     * Hides the button, shows the copied wrapper with the confirmation text, and schedules
     * resetCouponView after 1000 ms through the wrapper's message queue.
     */
    private fun showCoupon(partnerOffer: PlanGroup) {
        binding?.couponCodeButton?.visibility = View.GONE
        binding?.couponCodeCopiedWrapper?.visibility = View.VISIBLE
        binding?.couponCodeCopiedText?.text = partnerOffer.successfulPurchaseCopyCode
        binding?.couponCodeCopiedWrapper?.postDelayed({ resetCouponView() }, 1000)
    }

    /**
     * Undoes showCoupon. The binding null checks keep a delayed call after the view is gone from
     * touching views.
     */
    private fun resetCouponView() {
        binding?.couponCodeButton?.visibility = View.VISIBLE
        binding?.couponCodeCopiedWrapper?.visibility = View.GONE
    }

}
