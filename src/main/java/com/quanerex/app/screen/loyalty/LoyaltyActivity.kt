/*
 * The activity builds one adapter row per LoyaltyLevel from the LoyaltyViewModel the presenter
 * supplies, marking reached levels active and placing the car on the model's level. A level
 * upgrade runs as a chain of steps. First the previous level is shown with the car and its row
 * animates an exit. Then the new level is shown without the car and its row animates an entry.
 * Finally the new level is redrawn with the car. upgradedModel carries the target across these
 * callbacks, and each step jumps straight to the next when the row has no bound view.
 */
package com.quanerex.app.screen.loyalty

import air.com.cellogroup.common.log.CLog
import air.com.cellogroup.common.server.api.error.OpError
import air.com.cellogroup.common.util.IntentUtils

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.quanerex.app.R
import com.quanerex.app.base.BaseInjectionActivity
import com.quanerex.app.bl.loyalty.LoyaltyLevel
import com.quanerex.app.bl.loyalty.LoyaltyViewModel
import com.quanerex.app.bl.loyalty.getCurrentLevelPointsTitle
import com.quanerex.app.bl.loyalty.getNextLevelPointsTitle
import com.quanerex.app.databinding.ActivityLoyaltyBinding
import com.quanerex.app.screen.loyalty.information.LoyaltyInformationActivity

import javax.inject.Inject

/**
 * The user's loyalty level on a road of all levels, with a car on the current one. After a level
 * upgrade the car drives off the previous level and arrives at the new one.
 */
class LoyaltyActivity : BaseInjectionActivity(), LoyaltyContract.View,
    LoyaltyLevelsRecyclerAdapter.LoyaltyLevelsRecyclerAdapterListener,
    LoyaltyRecyclerItemView.LoyaltyLevelRecyclerItemViewListener {

    companion object {
        private const val TAG = "LoyaltyActivity"

        fun getStartIntent(context: Context): Intent = Intent(context, LoyaltyActivity::class.java)
    }

    @Inject
    lateinit var presenter: LoyaltyContract.Presenter

    private lateinit var binding: ActivityLoyaltyBinding

    private val adapter = LoyaltyLevelsRecyclerAdapter()

    /**
     * The level reached, kept while the upgrade animation runs.
     */
    private var upgradedModel: LoyaltyViewModel? = null

    /**
     * Row sizes follow the screen width: on a 1080-pixel-wide screen a row is 432 pixels high, an
     * icon 216 wide and the road 90 wide.
     */
    override val itemWidth: Int
        get() = resources.displayMetrics.widthPixels
    override val itemHeight: Int
        get() = itemWidth * 2 / 5
    override val iconWidth: Int
        get() = itemWidth / 5
    override val roadWidth: Int
        get() = itemWidth / 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.loyalty_title)

        adapter.listener = this
        binding.loyaltyRecycler.layoutManager = LinearLayoutManager(this)
        binding.loyaltyRecycler.adapter = adapter

        binding.loyaltyShareButton.setOnClickListener { presenter.shareRequested() }
        binding.loyaltyInformationButton.setOnClickListener {
            startActivity(LoyaltyInformationActivity.getStartIntent(this))
        }
        binding.loyaltyWelcome.loyaltyWelcomeCloseIcon.setOnClickListener { hideWelcomeScreen() }
        binding.loyaltyWelcome.loyaltyWelcomeMainButton.setOnClickListener { hideWelcomeScreen() }

        // The presenter starts last, after the adapter and buttons are wired, so its first view
        // calls find them ready.
        presenter.viewCreated(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.viewDestroyed()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun getAnalyticsScreenName(): String = "Loyalty"

    // region View

    override fun showLoading() {
        showProgressDialog()
    }

    override fun hideLoading() {
        dismissProgressDialog()
    }

    override fun showErrorMessage(error: OpError) {
        showErrorDialog(error)
    }

    override fun showWelcomeScreen() {
        binding.loyaltyWelcome.root.isVisible = true
    }

    private fun hideWelcomeScreen() {
        binding.loyaltyWelcome.root.isVisible = false
    }

    override fun showData(model: LoyaltyViewModel) {
        showModel(model, showCar = true)
    }

    override fun showLevelUpgradeUI(currentModel: LoyaltyViewModel, previousModel: LoyaltyViewModel) {
        CLog.i(TAG, "showLevelUpgradeUI", "${previousModel.level} -> ${currentModel.level}")
        upgradedModel = currentModel
        showModel(previousModel, showCar = true)
        // Posting waits for the recycler to lay out the new rows, because a view holder for the
        // level may not exist before that. If none is found, the exit animation is skipped and the
        // chain continues.
        binding.loyaltyRecycler.post {
            itemView(previousModel.level)?.animateLevelUpgradeExit() ?: upgradeAnimationExitCompleted()
        }
    }

    override fun invokeShare(message: String?) {
        message ?: return
        IntentUtils.startShareIntent(this, getString(R.string.loyalty_title), message)
    }

    // endregion

    private fun showModel(model: LoyaltyViewModel, showCar: Boolean) {
        binding.loyaltyScoreText.text = model.getCurrentLevelPointsTitle(this)
        val nextLevelTitle = model.getNextLevelPointsTitle(this)
        binding.loyaltyNextLevelText.text = nextLevelTitle
        binding.loyaltyNextLevelText.isVisible = nextLevelTitle != null

        val levels = LoyaltyLevel.levelArray()
        // Each level gets a row. For a model at index 2, levels with index 0 to 2 are active and
        // the car sits only on that level when showCar is set. The last row draws no road, and
        // TO_BE_CONTINUED shows no score.
        adapter.setModelList(levels.map { level ->
            LoyaltyAdapterViewModel(
                level = level,
                isLevelActive = level.index() <= model.level.index(),
                showCar = showCar && level == model.level,
                showRoad = level != levels.last(),
                showScore = level != LoyaltyLevel.TO_BE_CONTINUED
            )
        })
        adapter.notifyDataSetChanged()
        // itemView looks rows up by the same level index.
        binding.loyaltyRecycler.scrollToPosition(model.level.index())
    }

    /**
     * Returns null when the row is not bound or is another view type; a found view gets this
     * activity as its animation listener before use.
     */
    private fun itemView(level: LoyaltyLevel): LoyaltyRecyclerItemView? =
        (binding.loyaltyRecycler.findViewHolderForAdapterPosition(level.index())?.itemView as? LoyaltyRecyclerItemView)
            ?.also { it.setListener(this) }

    // region LoyaltyLevelRecyclerItemViewListener

    override fun upgradeAnimationExitCompleted() {
        // Without a pending upgrade the callback does nothing, so stray animation ends are
        // ignored.
        val model = upgradedModel ?: return
        showModel(model, showCar = false)
        binding.loyaltyRecycler.post {
            itemView(model.level)?.animateLevelUpgradeEnter() ?: upgradeAnimationEnterCompleted()
        }
    }

    override fun upgradeAnimationEnterCompleted() {
        val model = upgradedModel ?: return
        // Cleared before the last redraw so that a later enter callback ends the chain.
        upgradedModel = null
        showModel(model, showCar = true)
    }

    // endregion
}
