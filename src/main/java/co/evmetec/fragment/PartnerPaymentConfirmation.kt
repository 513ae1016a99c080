/*
 * Shows the confirmation screen after a partner credit plan is bought. It reads the navigation
 * arguments, looks up the partner and plan in the SDK data repository, and fills in the title, a
 * summary naming the credit count, the background tint, the logo, the coupon controls and a button
 * that opens the partner app. Tapping the coupon button copies the code to the clipboard, swaps
 * the button for a "copied" wrapper, and swaps them back one second later. The binding is set in
 * onViewCreated, and every later method reads it through safe calls.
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
import co.evmetec.model.ProductGroup
import co.evmetec.utils.UiUtils
import com.bumptech.glide.Glide

class PartnerPaymentConfirmation : BaseFragment(R.layout.ipsdk_fragment_partner_payment_confirmation) {
    private val logTag = "PartnerPaymentConfirmation"
    private val args: PartnerPaymentConfirmationArgs by navArgs()
    private var binding: PartnerPaymentConfirmationBinding? = null
    private lateinit var transportationTypeId: String
    private lateinit var partnerId: String
    private lateinit var creditPlanId: String
    private var couponCode: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMainToolbar(requireActivity())
        (activity as DrawerLocker).onToggled(true)
        // The non-null assertions throw if any of these three arguments is missing; the coupon
        // code alone may be absent.
        transportationTypeId = args.transportationTypeId!!
        partnerId = args.partnerId!!
        creditPlanId = args.creditPlanId!!
        couponCode = args.couponCode

        // the close button is never shown in this flow
        val showCloseButton: Boolean? = null
        if (showCloseButton == true) {
            setNavigationIconAndAction(R.drawable.x) {
                activity?.finish()
            }
        }
        binding = PartnerPaymentConfirmationBinding.bind(view)
        // get partner and plan details
        val dataRepository = IsraPassSdk.getInstance().dataRepository
        // When no partner matches, the summary block is skipped, the text fields get null, and the
        // background falls back to black.
        val partner = dataRepository.findPartnerForType(transportationTypeId, partnerId)
        partner?.let {
            val plan = dataRepository.findPlanForPartner(transportationTypeId, partnerId, creditPlanId)
            var newMsg: String? = partner.successfulPurchaseCreditsAdded
            // Both the message and the bold region have "%@" replaced with the same credit count,
            // so the region can be found inside the message, e.g. "You got %@ credits" with
            // credits 20 becomes "You got 20 credits".
            newMsg = newMsg?.replace("%@", plan?.credits.toString())
            var boldRegion = partner.subgroupsListCreditAmount
            boldRegion = boldRegion?.replace("%@", plan?.credits.toString())
            var pos = -1
            if (boldRegion != null) {
                // pos stays -1 when the region or the message is null, or when the region does not
                // appear in the message.
                pos = newMsg?.indexOf(boldRegion) ?: -1
            }
            // The TypefaceSpan(Typeface) constructor needs API 28, so older devices, or a message
            // without the region, get plain unstyled text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && pos > -1) {
                val spannableString = SpannableString(newMsg)
                val fontId = context?.let { ResourcesCompat.getFont(it, R.font.rubik_medium) }
                val boldTypeface = Typeface.create(fontId, Typeface.NORMAL)
                val boldSpan = TypefaceSpan(boldTypeface)
                // The span covers [pos, pos + length), e.g. region "20 credits" at pos 6 gives the
                // span 6..16.
                spannableString.setSpan(boldSpan, pos, pos + (boldRegion?.length ?: return@let), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding?.partnerPaymentConfirmationSummery?.setText(spannableString, TextView.BufferType.SPANNABLE)
            } else {
                binding?.partnerPaymentConfirmationSummery?.setText(newMsg)
            }
            // The summary is hidden when the message is null or empty.
            binding?.partnerPaymentConfirmationSummery?.visibility = if (newMsg.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        binding?.partnerPaymentConfirmationTitle?.setText(partner?.successfulPurchaseHeader)
        val background = partner?.color ?: "#000000"
        // Color.parseColor throws IllegalArgumentException if the partner color is not a valid
        // color string.
        binding?.partnerPaymentConfirmationContainer?.backgroundTintList = ColorStateList.valueOf(Color.parseColor(background))
        binding?.partnerPaymentConfirmationButtonText?.setText(partner?.successfulPurchaseDeeplinkAppButton)
        binding?.partnerPaymentConfirmationIcon?.let {
            Glide.with(requireContext())
                .load(partner?.logo2)
                .into(it)
        }

        // Coupon views are changed only when both the partner's coupon label and a coupon code
        // argument exist; otherwise they keep their layout defaults.
        if (partner?.successfulPurchaseCouponCode != null && couponCode != null) {
            binding?.partnerPaymentConfirmationCouponCodeText?.visibility = View.VISIBLE
            binding?.partnerPaymentConfirmationCouponCodeText?.setText(partner.successfulPurchaseCouponCode)
            // The copied text starts as the code and is replaced with the partner's copy label
            // once showCouponResult runs.
            binding?.couponCodeCopiedText?.setText(couponCode)
            binding?.couponCodeButton?.visibility = View.VISIBLE
            binding?.couponCodeButton?.setText(couponCode)
            binding?.couponCodeButton?.setOnClickListener {
                copyCouponCode(partner, it)
            }
        }

        binding?.partnerPaymentConfirmationGoToPartnerApp?.setOnClickListener {
            openPartnerLink(partner, it)
        }
        // The button is disabled without an Android URL, and openPartnerLink also does nothing
        // when the URL is null.
        binding?.partnerPaymentConfirmationGoToPartnerApp?.isEnabled = !partner?.appUrlAndroid.isNullOrEmpty()
    }

    private fun copyCouponCode(partner: ProductGroup, view: View) {
        DebugLog.debug(logTag, "coupon copied")
        // The non-null cast throws if the fragment has no activity when the button is tapped.
        val clipboard: ClipboardManager =
            activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("CouponCode", couponCode)
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip)
        showCouponResult(partner)
    }

    /**
     * Undoes showCouponResult so the coupon can be copied again.
     */
    private fun resetCouponView() {
        binding?.couponCodeButton?.visibility = View.VISIBLE
        binding?.couponCodeCopiedWrapper?.visibility = View.GONE
    }

    private fun showCouponResult(partner: ProductGroup) {
        binding?.couponCodeButton?.visibility = View.GONE
        binding?.couponCodeCopiedWrapper?.visibility = View.VISIBLE
        binding?.couponCodeCopiedText?.setText(partner.successfulPurchaseCopyCode)
        // The reset runs on the wrapper's handler 1000 ms later; because it uses safe calls on the
        // binding, it does nothing to the views if the binding is null by then.
        binding?.couponCodeCopiedWrapper?.postDelayed({ resetCouponView() }, 1000)
    }

    private fun openPartnerLink(partner: ProductGroup?, view: View) {
        val url = partner?.appUrlAndroid
        val fragmentActivity = requireActivity()
        url?.let { UiUtils.openUrl(fragmentActivity, it) }
    }
}
