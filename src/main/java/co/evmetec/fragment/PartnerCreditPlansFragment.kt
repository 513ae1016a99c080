/*
 * Lists one partner's credit plans for a transportation type. The type, partner and plans are read
 * from the data repository using the two navigation arguments; if any of them is missing, an empty
 * message shows instead. Tapping a row's pay button passes its position to loadPaymentMethods. The
 * payment view model's answer then opens the in-layout payment sheet, shows a server-error alert,
 * or offers a retry. The sheet stores the plan in selectedPlan, and the pay button reads it to
 * build a PurchaseItemRequest for fetchPaymentInfo. The pay button clears its own listener on tap,
 * and refreshPlanItem or the next sheet sets it again; the type and partner are looked up afresh
 * at each step rather than kept in fields.
 */
package co.evmetec.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.NavDirectionsFactory
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.CreditPlanAdapter
import co.evmetec.adapter.PaymentMethodAdapter
import co.evmetec.databinding.PartnerCreditPlansBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnCountChanged
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.SpecialOffer
import co.evmetec.network.request.PurchaseItemRequest
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide

/**
 * The marketplace's plans of one partner: a tap on a plan's pay button opens the payment sheet with
 * the passenger's payment methods, and its pay button buys the plan (PartnerPurchaseCallback then
 * goes on to the confirmation).
 */
class PartnerCreditPlansFragment : BaseFragment(), OnItemClickListener {

    /** The plan list tells which row's pay button was tapped. */
    interface PlanSelectionListener : OnCountChanged

    val logTag = "PartnerCreditPlansFragment"
    /**
     * Carries transportationTypeId and partnerId, the two keys that every repository lookup in
     * this class uses.
     */
    private val args: PartnerCreditPlansFragmentArgs by navArgs()
    private val paymentViewModel: PaymentViewModel by activityViewModels()
    /**
     * Bound in onViewCreated and null before that, so every access goes through ?. and a missing
     * view turns the step into a no-op.
     */
    private var binding: PartnerCreditPlansBinding? = null
    /**
     * Created only when the type, partner and plans all exist; while it is null,
     * loadPaymentMethods finds no plan and returns.
     */
    private var adapter: CreditPlanAdapter? = null

    val transportationTypeId: String get() = args.transportationTypeId
    val partnerId: String get() = args.partnerId
    /**
     * Written by showPaymentSheet and read by the pay button's listener, so the purchase uses the
     * plan whose sheet was opened last.
     */
    var selectedPlan: SpecialOffer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ipsdk_fragment_partner_credit_plans, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMainToolbar(requireActivity())
        (activity as DrawerLocker).onToggled(true)
        binding = PartnerCreditPlansBinding.bind(view)
        val repository = IsraPassSdk.getInstance().dataRepository
        val type = repository.findTransportationOffer(transportationTypeId)
        val partner = repository.findPartnerForType(transportationTypeId, partnerId)
        val plans = repository.getPlans(transportationTypeId, partnerId)
        // Any missing piece shows the empty text instead of the list, for example a known type and
        // partner with no plans. The partner's no-coupons text replaces the layout's text only
        // when the partner exists and has one.
        if (type == null || partner == null || plans.isNullOrEmpty()) {
            binding?.partnerCreditPlansRecycler?.visibility = View.GONE
            binding?.partnerCreditPlansEmptyText?.visibility = View.VISIBLE
            partner?.subgroupsListNoCoupons?.let { binding?.partnerCreditPlansEmptyText?.text = it }
            return
        }
        binding?.partnerCreditPlansEmptyText?.visibility = View.GONE
        binding?.title?.text = partner.subgroupsListHeader
        val planListener = object : PlanSelectionListener {
            // The adapter reports the tapped row's position through onChanged, and that position
            // is used directly as the plan index.
            override fun onChanged(count: Int) = loadPaymentMethods(count)
        }
        val termsListener = OnItemClickListener { _, _ ->
            val link = partner.termsUrl ?: return@OnItemClickListener
            // A missing terms title becomes an empty string, and a missing terms URL has already
            // ended the tap. A link containing ".pdf" anywhere, such as "terms.pdf?v=2", opens the
            // PDF viewer; any other link opens the web view.
            val title = partner.successfulPurchaseTermsOfUseLink ?: ""
            getNavController()?.navigate(
                if (link.contains(".pdf")) NavDirectionsFactory.actionToPdfViewFragment(link, title)
                else NavDirectionsFactory.actionToWebViewFragment(link, title)
            )
        }
        adapter = CreditPlanAdapter(planListener, termsListener, type, partner)
        adapter?.updateCreditPlans(plans)
        binding?.partnerCreditPlansRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.partnerCreditPlansRecycler?.adapter = adapter
    }

    private fun loadPaymentMethods(position: Int) {
        // A position outside the adapter's list, such as 5 with 3 plans, gives null and the tap
        // does nothing.
        val plan = adapter?.creditPlans?.getOrNull(position) ?: return
        val partner = IsraPassSdk.getInstance().dataRepository.findPartnerForType(transportationTypeId, partnerId)
        // Each call starts a new request and observes its result for the view's lifetime; a
        // missing partner passes a null name.
        paymentViewModel.getPaymentInfo("marketplace", partner?.name, plan.code, plan.price, null)
            .observe(viewLifecycleOwner) { info ->
                val methods = info?.paymentMethods
                // Payment methods take precedence even if an error is also present. Otherwise the
                // server error's message becomes the alert title and its error strings, joined by
                // spaces (["a","b"] gives "a b"), the body. With neither, the retry dialog repeats
                // this whole load on Positive and re-arms the row on any other answer.
                when {
                    methods != null -> showPaymentSheet(plan, methods, position)
                    info?.serverError != null -> showAlert(position, info.serverError?.message, info.serverError?.errors?.joinToString(" "))
                    else -> UiUtils.showRetryDialog(requireActivity()) { result ->
                        if (result == UiUtils.DialogResult.Positive) loadPaymentMethods(position) else refreshPlanItem(position)
                    }
                }
            }
    }

    /**
     * The sheet is part of this layout, not a separate dialog; without a binding nothing is shown,
     * though selectedPlan has already been set.
     */
    private fun showPaymentSheet(plan: SpecialOffer, methods: ArrayList<co.evmetec.model.PaymentMethodInfo>, position: Int) {
        selectedPlan = plan
        val partner = IsraPassSdk.getInstance().dataRepository.findPartnerForType(transportationTypeId, partnerId)
        val sheet = binding?.partnerCreditPlansLayerContainer ?: return
        val discount = plan.discountPercent
        // The discount string must parse to a number above zero: "15" shows the badge, while null,
        // "0" or "abc" hide it. With the template "%@% off", "15" becomes "15 off" and then "15"
        // and "off" on two lines.
        if (discount != null && (discount.toDoubleOrNull() ?: 0.0) > 0.0) {
            sheet.percentOff.visibility = View.VISIBLE
            sheet.percentOff.text = partner?.subgroupsListDiscountOff?.replace("%@%", discount)?.replace(" ", "\n")
        } else {
            sheet.percentOff.visibility = View.GONE
        }
        // The credits replace the "%@" placeholder; a missing partner or template leaves the text
        // null.
        sheet.creditName.text = partner?.subgroupsListCreditAmount?.replace("%@", plan.credits.toString())
        // A null price is formatted as 0.
        sheet.price.text = UiUtils.formatIlsAgorot(plan.price?.toLong() ?: 0L)
        // Black is used when the partner or its color is missing.
        sheet.colorLayout.setBackgroundColor(Color.parseColor(partner?.color ?: "#000000"))
        Glide.with(requireContext()).load(partner?.logo).into(sheet.icon)
        // The fragment is the adapter's click listener, so a tap in the list reaches onItemClick.
        val paymentMethodAdapter = PaymentMethodAdapter(this)
        paymentMethodAdapter.setPaymentMethods(methods)
        sheet.paymentMethods.layoutManager = LinearLayoutManager(context)
        sheet.paymentMethods.adapter = paymentMethodAdapter
        sheet.closeLayer.setOnClickListener { setPaymentSheetVisible(false, position) }
        // The pay button is set up for this position before the sheet appears, replacing any
        // listener left over from an earlier sheet.
        setupPurchaseButton(position)
        setPaymentSheetVisible(true, position)
    }

    private fun setupPurchaseButton(position: Int) {
        binding?.partnerCreditPlansLayerContainer?.payButton?.setOnClickListener {
            // One purchase per tap; refreshPlanItem arms the button again.
            it.setOnClickListener(null)
            // With no selected plan the tap ends here, and the button has no listener until
            // refreshPlanItem or the next sheet sets one.
            val plan = selectedPlan ?: return@setOnClickListener
            val repository = IsraPassSdk.getInstance().dataRepository
            val type = repository.findTransportationOffer(transportationTypeId)
            val partner = repository.findPartnerForType(transportationTypeId, partnerId)
            // The discount is sent as an Int: "15" gives 15, while "12.5" or null gives null. The
            // type and partner fields are null when their lookup fails.
            val request = PurchaseItemRequest(
                type?.code, type?.name, partner?.code, partner?.name, plan.code, plan.name,
                plan.price, plan.discountPercent?.toIntOrNull(), plan.credits
            )
            // The callback is given this fragment and the row position of the plan being bought.
            repository.fetchPaymentInfo(request, PartnerPurchaseCallback(this, position))
        }
    }

    /**
     * The popup container and the sheet are shown and hidden together; hiding also rebinds the
     * plan's row in the list.
     */
    private fun setPaymentSheetVisible(visible: Boolean, position: Int) {
        binding?.popupContainer?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.partnerCreditPlansLayerContainer?.root?.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) adapter?.notifyItemChanged(position)
    }

    /** The alert's only button closes it and arms the plan's pay button again. */
    fun showAlert(requestCode: Int, title: String?, message: String?) {
        // No dialog is built when the fragment has no activity or the activity is finishing.
        val activity = activity ?: return
        if (activity.isFinishing) return
        // The dialog is not cancelable, so its button is the only way to close it, and that
        // button's handler calls refreshPlanItem.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                dialog.dismiss()
                refreshPlanItem(requestCode)
            }
            .show()
    }

    /**
     * requestCode is the plan's row position: the pay button is set up again for it and its row is
     * rebound.
     */
    fun refreshPlanItem(requestCode: Int) {
        setupPurchaseButton(requestCode)
        adapter?.notifyItemChanged(requestCode)
    }

    fun goToPaymentMethods() {
        IsraPassSdk.getInstance().goToPaymentMethodActivity(requireActivity(), true)
    }

    /** A tap in the payment methods list (the add-a-card row) opens the host's payment methods. */
    override fun onItemClick(view: View?, position: Int) {
        goToPaymentMethods()
    }
}
