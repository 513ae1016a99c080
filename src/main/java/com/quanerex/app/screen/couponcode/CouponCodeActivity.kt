/*
 * Hosts the coupon-code flow by setting its layout and placing an EnterCouponCodeFragment into
 * fragmentContainer; callers launch it with the intent from getStartIntent.
 */
package com.quanerex.app.screen.couponcode

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quanerex.app.R
import com.quanerex.app.base.BaseFragmentInjectionActivity
import com.quanerex.app.screen.couponcode.entercouponcode.EnterCouponCodeFragment

class CouponCodeActivity : BaseFragmentInjectionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_code)

        // The fragment is added only on a fresh start, because on recreation the restored fragment
        // state already holds it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            showEnterCouponCodeFragment()
        }
    }

    override fun getAnalyticsScreenName(): String = "Coupon code"

    private fun showEnterCouponCodeFragment() {
        val carDetailsFragment = EnterCouponCodeFragment.newInstance()
        addFragment(R.id.fragmentContainer, carDetailsFragment)
    }

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, CouponCodeActivity::class.java)
        }

    }

}
