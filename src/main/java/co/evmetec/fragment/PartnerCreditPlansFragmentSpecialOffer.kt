/*
 * Shows the credit plans that a transit operator's partner companies offer, lets the user pick a
 * plan, shows payment methods in a bottom sheet and starts a purchase. onViewCreated resolves the
 * operator from the navigation argument, builds a company spinner when there is more than one
 * company, and fills the plan list from the first company's offer. When the list reports a change
 * through onChanged, payment info is requested from the activity-scoped view model. On success the
 * sheet is filled and slid up; on failure dialogs either retry or reset that row. selectedOffer
 * and selectedPlan are shared state read by the sheet, the terms link and the purchase click.
 */
package co.evmetec.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import co.evmetec.DebugLog
import co.evmetec.NavDirectionsFactory
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.PartnerCreditPlanAdapter
import co.evmetec.adapter.PaymentMethodAdapter
import co.evmetec.databinding.CreditPlanDetailsBinding
import co.evmetec.databinding.PartnerCreditPlansCompanyBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnCountChanged
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.model.CreditBundle
import co.evmetec.model.PlanGroup
import co.evmetec.model.PaymentMethodInfo
import co.evmetec.model.TransitOperator
import co.evmetec.network.request.PlanRequest
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.UiUtils
import co.evmetec.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide

class PartnerCreditPlansFragmentSpecialOffer : BaseFragment(), OnCountChanged, OnItemClickListener,
    AdapterView.OnItemSelectedListener {
  /**
   * Tag passed to DebugLog by the purchase button setup.
   */
  val logTag = "PartnerCreditPlansFrag"

  lateinit var transportationTypeId: String
  private var firstPlanId: String? = null

  private var binding: PartnerCreditPlansCompanyBinding? = null
  private var includedBinding: CreditPlanDetailsBinding? = null
  private var adapter: PartnerCreditPlanAdapter? = null
  /**
   * Operator looked up by transportationTypeId; its companies feed both the spinner and the first
   * offer loaded on start.
   */
  private var planGroup: TransitOperator? = null

  var selectedPlan: CreditBundle? = null
  /**
   * Derived on each read from the current offer, and an empty string while no offer is selected.
   */
  val partnerId: String get() = selectedOffer?.id.orEmpty()
  /**
   * Replaced when the spinner selection changes, and read later by the sheet texts, the payment
   * request and the terms link.
   */
  private var selectedOffer: PlanGroup? = null

  /**
   * Scoped to the host activity, so the same instance is shared with that activity and its other
   * fragments.
   */
  private val viewModel: PaymentViewModel by activityViewModels()

  private val args: PartnerCreditPlansSpecialOfferArgs by navArgs()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initMainToolbar(requireActivity())

    transportationTypeId = args.transportationTypeId
    binding = PartnerCreditPlansCompanyBinding.bind(view)
    // The payment sheet is an included layout, reached through the main binding.
    includedBinding = binding!!.partnerCreditPlansLayerContainer

    (activity as DrawerLocker).onToggled(true)

    planGroup = IsraPassSdk.getInstance().dataRepository.findTransportationType(transportationTypeId)
    setupPlanSpinner()

    context?.resources?.let { resources ->
      binding?.plansWrapper?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.partners_background_color, null))
    }

    binding?.companyNameWrapper?.visibility = View.VISIBLE
    // Only the first company is loaded here, and get(0) throws if companies is an empty list.
    planGroup?.companies?.get(0)?.id?.let { id ->
      firstPlanId = id
      selectedOffer = IsraPassSdk.getInstance().dataRepository.findPartnerOffer(transportationTypeId, id)
      when {
        // With no offer or no plans, the title and list are hidden and the offer's no-coupons text
        // is shown; a null offer leaves that text null.
        selectedOffer == null || selectedOffer?.plans == null || selectedOffer?.plans!!.isEmpty() -> {
          binding?.title?.visibility = View.GONE
          binding?.partnerCreditPlansRecycler?.visibility = View.GONE
          binding?.partnerCreditPlansEmptyText?.visibility = View.VISIBLE
          binding?.partnerCreditPlansEmptyText?.text = selectedOffer?.plansListNoCoupons
        }
        else -> {
          binding?.title?.text = selectedOffer?.plansListHeader
          selectedOffer?.let {
            planGroup?.let { planGroup ->
              adapter = PartnerCreditPlanAdapter(this, this, planGroup, it)
              it.id?.let { id ->
                var plans = IsraPassSdk.getInstance().dataRepository.getPartnerPlans(transportationTypeId, id)
                if (plans != null) {
                  adapter?.updateCreditPlans(plans)
                }
              }
              binding?.partnerCreditPlansRecycler?.layoutManager = LinearLayoutManager(context)
              binding?.partnerCreditPlansRecycler?.adapter = adapter
            }
          }
        }
      }
      // Focus and a single accessibility click go to the title whether the list or the empty text
      // is showing.
      binding?.title?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
      binding?.title?.let { title -> AccessibilityUtils.performAccessibilityClickOnce(title) }
    }
  }

  private fun loadPaymentMethods(item: CreditBundle?, position: Int) {
    // The observer is bound to viewLifecycleOwner, so results that arrive after the view is
    // destroyed are not delivered.
    viewModel.getPaymentInfo("marketplace", selectedOffer?.name, item?.id, item?.price?.toDouble(), null).observe(viewLifecycleOwner, Observer { paymentMethodsInfo ->
      if (paymentMethodsInfo?.paymentMethods != null) {
        // Success
        showPaymentMethods(paymentMethodsInfo.paymentMethods, item, position)
        setPaymentSheetVisible(true, position)
      } else if (paymentMethodsInfo?.serverError != null) {
        // Only result code 8 gets a two-action dialog: one action resets the row, the other opens
        // the payment method screen.
        if (paymentMethodsInfo.serverError?.resultCode == 8) {
          UiUtils.showErrorDialog(requireContext(), paymentMethodsInfo.serverError, Runnable { refreshItem(position) }, Runnable { IsraPassSdk.getInstance().goToPaymentMethodActivity(activity, false) })
        } else {
          // Something went wrong
          activity?.let { activity ->
            UiUtils.showAlertWithCallbacks(activity, null, paymentMethodsInfo.serverError?.message, null, Runnable { refreshItem(position) })
          }
        }
      } else {
        // Something went wrong and we don't even have server error
        activity?.let { activity ->
          UiUtils.showRetryDialog(activity) { result ->
            when (result) {
              // Positive repeats the whole request, and negative resets the row so it can be
              // tapped again.
              UiUtils.DialogResult.Positive -> loadPaymentMethods(item, position)
              UiUtils.DialogResult.Negative -> refreshItem(position)
              else -> {}
            }
          }
        }
      }
    })
  }

  /**
   * position indexes adapter.creditPlans; an out-of-range position throws in get.
   */
  override fun onChanged(position: Int) {
    adapter?.notifyItemChanged(position)
    val item = adapter?.creditPlans?.get(position)
    loadPaymentMethods(item, position)
  }

  private fun showPaymentMethods(paymentMethods: ArrayList<PaymentMethodInfo>?, item: CreditBundle?, position: Int?) {
    // Kept so the pay button reads the plan that was current when the sheet was last filled.
    selectedPlan = item

    val offer = selectedOffer

    val discount = item?.discountPercent
    if (discount != null && discount.toDouble() > 0.0) {
      includedBinding?.percentOff?.visibility = View.VISIBLE
      // For example, a template "%@% OFF" with discount "20" becomes "20 OFF", then "20\nOFF" once
      // spaces become line breaks.
      val percentOff: String? = offer?.plansListDiscountOff?.replace("%@%", discount)?.replace(" ", "\n")
      includedBinding?.percentOff?.text = percentOff
    } else {
      includedBinding?.percentOff?.visibility = View.GONE
    }

    // A null item or null credits yields the literal text "null" in place of "%@".
    val credits: String? = offer?.plansListCreditAmount?.replace("%@", item?.credits.toString())
    includedBinding?.creditName?.text = credits
    includedBinding?.price?.text = UiUtils.formatIlsAgorot(item?.price ?: 0)
    // The color is stored without '#', which is added here; parseColor throws on a string that is
    // not a valid color.
    val color = offer?.color ?: "000000"
    includedBinding?.colorLayout?.setBackgroundColor(Color.parseColor("#$color"))
    context?.let { context ->
      val requestBuilder = Glide.with(context).load(offer?.logo)
      includedBinding?.icon?.let { icon -> requestBuilder.into(icon) }
    }

    // A fresh adapter is built on each showing, and the list keeps its old adapter when
    // paymentMethods is null.
    val paymentMethodAdapter = PaymentMethodAdapter(null)
    if (paymentMethods != null) {
      paymentMethodAdapter.setPaymentMethods(paymentMethods)
      includedBinding?.paymentMethods?.layoutManager = LinearLayoutManager(context)
      includedBinding?.paymentMethods?.adapter = paymentMethodAdapter
    }

    includedBinding?.closeLayer?.setOnClickListener {
      onCloseClick(position, it)
    }
    // Both handlers are rebound on each showing so they capture the current row position.
    setupPurchaseButton(position)
    setupSwipeToDismiss(position)
  }

  private fun setPaymentSheetVisible(makeVisible: Boolean, position: Int?) {
    // Container is main container which should act as a popup window
    if (makeVisible) {
      binding?.popupContainer?.visibility = View.VISIBLE
      // A null listener still makes the container clickable, so it takes taps instead of the list
      // behind it while the sheet is open.
      binding?.popupContainer?.setOnClickListener(null)
    } else {
      binding?.popupContainer?.visibility = View.GONE
      if (position != null) {
        // Closing the sheet redraws the row so it leaves its selected state.
        adapter?.notifyItemChanged(position)
      }
    }

    // Inner container is sheet itself
    val transition = Slide(Gravity.BOTTOM)
    transition.duration = 1000
    transition.addTarget(includedBinding?.root)
    // The transition must begin before the visibility change below, or the sheet appears and
    // vanishes without sliding.
    TransitionManager.beginDelayedTransition(includedBinding?.container, transition)
    includedBinding?.root?.visibility = if (makeVisible) View.VISIBLE else View.GONE
  }

  override fun onItemSelected(spinner: AdapterView<*>?, view: View?, position: Int, itemId: Long) {
    // The spinner position indexes the companies that have a displayName, as the spinner entries do.
    planGroup?.companies?.filter { it.displayName != null }?.get(position)?.id?.let { planId ->
      selectedOffer = IsraPassSdk.getInstance().dataRepository.findPartnerOffer(transportationTypeId, planId)
      // Plans are fetched only while the operator is known.
      var plans = planGroup?.let {
        IsraPassSdk.getInstance().dataRepository.getPartnerPlans(transportationTypeId, planId)
      }
      // The adapter is null when the first offer had no plans, so no list is updated then.
      if (adapter != null && plans != null) {
        adapter!!.updateCreditPlans(plans)
      }
    }
  }

  override fun onNothingSelected(parent: AdapterView<*>?) {
  }

  override fun onItemClick(view: View, position: Int) {
    // Both the terms URL and a title are needed; a link containing ".pdf" opens the PDF viewer,
    // and any other link opens the web view.
    selectedOffer?.termsUrl?.let { link ->
      selectedOffer?.successfulPurchaseTermsOfUseLink?.let { title ->
        val directions: NavDirections = if (link.contains(".pdf")) {
          NavDirectionsFactory.actionToPdfViewFragment(link, title)
        } else {
          NavDirectionsFactory.actionToWebViewFragment(link, title)
        }
        getNavController()?.navigate(directions)
      }
    }
  }

  private fun setupPlanSpinner() {
    val listSize = planGroup?.companies?.size ?: 0
    // The spinner appears only for two or more companies; companies without a displayName are left
    // out, which is why onItemSelected filters the same way.
    if (listSize > 1) {
      binding?.spinnerPartnerCreditPlansWrapper?.visibility = View.VISIBLE
      val spinnerList = ArrayList<String>()
      planGroup?.companies?.forEach { company ->
        company.displayName?.let { displayName ->
          spinnerList.add(displayName)
        }
      }
      val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, spinnerList)
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
      binding?.spinnerPartnerCreditPlansCompany?.adapter = adapter
      binding?.spinnerPartnerCreditPlansCompany?.onItemSelectedListener = this
      binding?.spinnerPartnerCreditPlansArrow?.setOnClickListener {
        binding?.spinnerPartnerCreditPlansCompany?.performClick()
      }
    } else {
      binding?.partnerCreditPlansCompanyName?.visibility = View.VISIBLE
      // With zero companies get(0) throws, and with a null operator the name stays null.
      binding?.partnerCreditPlansCompanyName?.text = planGroup?.companies?.get(0)?.displayName
    }
  }

  private fun setupPurchaseButton(position: Int?) {
    DebugLog.debug(logTag, "setOnClickPurchaseButton")
    includedBinding?.payButton?.setOnClickListener {
      // Prevent multiple clicks
      it.setOnClickListener(null)
      DebugLog.debug(logTag, "setOnClickPurchaseButton null")
      val planId = selectedPlan?.id
      // On this early return the button keeps no listener until refreshItem binds it again.
      if (position == null || planId == null) {
        return@setOnClickListener
      }
      // The callback holds this fragment and the row position so the result can be applied to that
      // row.
      IsraPassSdk.getInstance().dataRepository.purchaseCreditPlan(PlanRequest(planId), PartnerCreditPurchaseCallback(this, position))
    }
  }

  private fun setupSwipeToDismiss(position: Int?) {
    var startDragPosY = 0F
    var endDragPosY = 0F
    // Returning true consumes each touch on the sheet root; for example, down at rawY 500 and up
    // at 520 gives 20 > 10, which hides the sheet, while an upward drag gives a negative value and
    // does nothing.
    includedBinding?.root?.setOnTouchListener { v, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          startDragPosY = event.rawY
        }
        MotionEvent.ACTION_UP -> {
          endDragPosY = event.rawY
          if (endDragPosY - startDragPosY > 10) {
            setPaymentSheetVisible(false, position)
          }
        }
      }
      true
    }
  }

  fun showErrorDialogFor(position: Int, title: String?, message: String?) {
    // The dialog is skipped when the fragment is detached or the activity is finishing, since it
    // needs a live activity.
    if (isAdded && activity != null && !requireActivity().isFinishing) {
      val builder = AlertDialog.Builder(activity ?: return)
      builder.setTitle(title)
      builder.setMessage(message)
      // The dialog cannot be cancelled, so leaving it always goes through this button, which
      // dismisses it and resets the row.
      builder.setNegativeButton(co.evmetec.R.string.button_cancel) { dialog, _ -> onRetryDialogClick(position, dialog) }
      builder.setCancelable(false)
      val alert = builder.create()
      alert.show()
    }
  }

  private fun onRetryDialogClick(position: Int, dialog: DialogInterface) {
    dialog.dismiss()
    refreshItem(position)
  }

  fun refreshItem(position: Int) {
    // Binding the pay button again restores the listener that the click removed.
    setupPurchaseButton(position)
    adapter?.notifyItemChanged(position)
  }

  fun openPaymentMethods() {
    IsraPassSdk.getInstance().goToPaymentMethodActivity(requireActivity(), true)
  }

  private fun onCloseClick(position: Int?, view: View) {
    setPaymentSheetVisible(false, position)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The view is not attached here; onViewCreated binds it.
    return inflater.inflate(R.layout.ipsdk_fragment_partner_credit_plans_special_offer, container, false)
  }
}
