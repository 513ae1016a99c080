/*
 * Shows one product plan passed through the fragment's arguments: title, styled price, a row per
 * feature, optional terms text and a confirm button. All views are filled once in init, which runs
 * from onViewCreated. The confirm button and the terms link report to the parent fragment, if that
 * parent implements Listener. The terms link also opens the plan's terms URL in CommonWebActivity.
 */
package com.quanerex.app.screen.product.plan

import air.com.cellogroup.common.span.SpanCreator
import air.com.cellogroup.common.util.NumberUtils
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragment
import com.quanerex.app.common.web.activity.CommonWebActivity
import com.quanerex.app.databinding.FragmentProductItemPlanBinding
import com.melveno.shared.product.ProductPlan

class ProductItemPlanFragment : BaseFragment() {

    private lateinit var binding: FragmentProductItemPlanBinding

    private val listener: Listener?
        get() = parentFragment as? Listener

    interface Listener {
        fun infoSelected()
        fun purchasePlanConfirmed(id: Int)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProductItemPlanBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the arguments lack a ProductPlan; see getPlan.
        init(getPlan(this))
    }

    private fun init(plan: ProductPlan) {
        binding.title.text = plan.title
        binding.confirmationButton.text = plan.confirmationText

        // The price text starts with a currency sign. It is also the exact substring that
        // section() must find inside fullPriceText below.
        val priceText = "\u20AA${NumberUtils.toIntOrFloat(plan.price)}"
        val fullPriceText = "$priceText  ${plan.priceDesc}"
        val priceStyle = SpanCreator(fullPriceText)
        // If section() returns null, the price is shown unstyled rather than failing.
        priceStyle.section(priceText)?.apply {
            font(ResourcesCompat.getFont(requireContext(), R.font.open_sans_bold))
            relativeSize(1.2f)
        }
        priceStyle.apply(binding.price)

        for (feature in plan.features) {
            // Inflated with attachToRoot false and added by hand, so each feature's text is set
            // before the row joins the container.
            val view = LayoutInflater.from(requireContext())
                .inflate(R.layout.view_product_plan_feature, binding.featuresContainer, false)
            val featureTitle = view.findViewById<TextView>(R.id.featureTitle)
            featureTitle!!.text = feature
            binding.featuresContainer.addView(view)
        }

        applyTerms(plan)

        // Sends the plan id, not the plan object, to the parent.
        binding.confirmationButton.setOnClickListener { listener?.purchasePlanConfirmed(plan.id) }
    }

    private fun applyTerms(plan: ProductPlan) {
        val fullText = plan.termsText
        val linkText = plan.termsLinkText
        val linkTextIndex = fullText.indexOf(linkText)
        // When the link text is absent, the method returns before the terms view is filled or made
        // visible.
        if (linkTextIndex == -1) return

        val ssb = SpannableString(fullText)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                listener?.infoSelected()
                startActivity(CommonWebActivity.getStartIntent(requireActivity(), plan.termsUrl))
            }
        }, linkTextIndex, linkTextIndex + linkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.terms.text = ssb
        // A transparent highlight hides the coloured box a tapped link would otherwise show.
        binding.terms.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.visibility = View.VISIBLE
    }

    companion object {
        private const val EXTRA_PLAN = "extra.plan"

        fun newInstance(plan: ProductPlan): ProductItemPlanFragment {
            val fragment = ProductItemPlanFragment()
            fragment.arguments = Bundle().apply { putSerializable(EXTRA_PLAN, plan) }
            return fragment
        }

        /**
         * requireArguments throws when no arguments were set, and !! throws when the entry is
         * missing or is not a ProductPlan.
         */
        fun getPlan(fragment: ProductItemPlanFragment): ProductPlan {
            val args = fragment.requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getSerializable(EXTRA_PLAN, ProductPlan::class.java)
            } else {
                args.getSerializable(EXTRA_PLAN) as? ProductPlan
            }!!
        }
    }

}
