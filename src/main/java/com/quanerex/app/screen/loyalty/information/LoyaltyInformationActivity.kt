/*
 * Shows a fixed screen of loyalty information. onCreate inflates the view binding and sets it as
 * the content view, then sets up the toolbar, then fills a vertical RecyclerView through
 * LoyaltyInformationRecyclerAdapter. Every row comes from drawable and string resource IDs set in
 * initRecycler, so no data is loaded at runtime. Callers open the screen with the Intent from
 * getStartIntent.
 */
package com.quanerex.app.screen.loyalty.information

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.quanerex.app.R
import com.quanerex.app.base.BaseActivity
import com.quanerex.app.databinding.ActivityLoyaltyInformationBinding
import com.melveno.shared.extension.setColorFilter

class LoyaltyInformationActivity : BaseActivity() {

    /**
     * Assigned first thing in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException, so init and initRecycler must run after the
     * assignment.
     */
    private lateinit var binding: ActivityLoyaltyInformationBinding

    companion object {

        /**
         * Takes no extras because the screen needs no input.
         */
        fun getStartIntent(context: Context): Intent {
            return Intent(context, LoyaltyInformationActivity::class.java)
        }
    }

    /*** Lifecycle ***/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyInformationBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // This runs after setContentView because findViewById in init searches the content view
        // that was just set. Called earlier, it would not find the toolbar.
        init()
        initRecycler()
    }

    /*** Setup ***/

    private fun init() {
        setSupportActionBar(findViewById(R.id.loyaltyInformationToolBar))
        // The back-arrow drawable is tinted black before it becomes the up indicator. If
        // getDrawable returns null, apply is skipped and null is passed on.
        supportActionBar?.setHomeAsUpIndicator(
                ContextCompat.getDrawable(this, R.drawable.button_back_arrow)?.apply {
                    setColorFilter(ContextCompat.getColor(this@LoyaltyInformationActivity,
                            R.color.color_black))
                })
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is set after setSupportActionBar so the toolbar is the action bar that shows the
        // title.
        title = getString(R.string.loyalty_title)
    }

    private fun initRecycler() {
        val layoutManager = LinearLayoutManager(this)
        binding.loyaltyInformationRecycler.layoutManager = layoutManager
        // Rows appear in exactly this list order, and each row takes its icon, key text and value
        // text from the same numbered resource set.
        val items = arrayListOf(
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_1, R.string.loyalty_info_table_section_1_key, R.string.loyalty_info_table_section_1_value),
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_2, R.string.loyalty_info_table_section_2_key, R.string.loyalty_info_table_section_2_value),
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_3, R.string.loyalty_info_table_section_3_key, R.string.loyalty_info_table_section_3_value),
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_5, R.string.loyalty_info_table_section_5_key, R.string.loyalty_info_table_section_5_value),
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_6, R.string.loyalty_info_table_section_6_key, R.string.loyalty_info_table_section_6_value),
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_7, R.string.loyalty_info_table_section_7_key, R.string.loyalty_info_table_section_7_value),
                LoyaltyInformationItem(R.drawable.loyalty_information_icon_8, R.string.loyalty_info_table_section_8_key, R.string.loyalty_info_table_section_8_value)
        )
        val adapter = LoyaltyInformationRecyclerAdapter()
        // The list is assigned before the adapter is attached, so the first layout already sees
        // all rows and no notify call is needed.
        adapter.items = items
        binding.loyaltyInformationRecycler.adapter = adapter
    }

    /**
     * This fixed label is what this screen returns through BaseActivity's screen-name hook.
     */
    override fun getAnalyticsScreenName(): String = "Loyalty information"
}
