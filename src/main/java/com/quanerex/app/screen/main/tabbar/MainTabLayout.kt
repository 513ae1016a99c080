/*
 * Bottom tab bar that places up to four TabBarItemView tabs in start and end containers around a
 * center button, and reports selections through a Listener. setTabs fills tabViews and tabItems in
 * matching order, so indexes line up and the selection methods only work after it runs. Tab
 * clicks, setTabSelected and the center button all go through tabSelected, which restyles the tabs
 * and then notifies the listener.
 */
package com.quanerex.app.screen.main.tabbar

import air.com.cellogroup.common.log.CLog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.quanerex.app.R
import com.quanerex.app.databinding.ViewMainTabLayoutBinding

internal class MainTabLayout
    : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    // Passing this as the parent attaches the inflated children straight to this layout; the
    // initializer runs before the init block below.
    private val binding = ViewMainTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        // With clipping off, child views can draw past this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
    }

    private val tabViews = mutableListOf<TabBarItemView>()
    // Returns null for any position outside the created tabs, including -1 after a center button
    // press.
    fun getTabAt(position: Int) = tabViews.getOrNull(position)

    // Set even for APP_SCREEN tabs, and set to -1 by the center button.
    var selectedTabPosition = 0

    val centerTabButton get() = binding.centerTabButton

    private var listener : Listener? = null
    private var tabItems: List<TabBarItem> = emptyList()

    fun setTabs(tabs: List<TabBarItem>) {
        // Zero or more than four tabs are only logged, and the previous tabs stay in place.
        if (tabs.isEmpty() || tabs.size > 4) {
            CLog.e(TAG, "setTabs", "Tabs count must be between 1 to 4")
            return
        }
        tabItems = tabs
        // Old views are removed from their containers so repeated calls replace tabs instead of
        // adding to them.
        tabViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        tabViews.clear()
        // For an odd count the start side gets the extra tab: 3 tabs put indexes 0 and 1 at the
        // start and 2 at the end.
        when (tabs.size) {
            1 -> {
                createTab(tabs[0], binding.startTabsContainer, 0)
            }
            2 -> {
                createTab(tabs[0], binding.startTabsContainer, 0)
                createTab(tabs[1], binding.endTabsContainer, 1)
            }
            3 -> {
                createTab(tabs[0], binding.startTabsContainer, 0)
                createTab(tabs[1], binding.startTabsContainer, 1)
                createTab(tabs[2], binding.endTabsContainer, 2)

            }
            4 -> {
                createTab(tabs[0], binding.startTabsContainer, 0)
                createTab(tabs[1], binding.startTabsContainer, 1)
                createTab(tabs[2], binding.endTabsContainer, 2)
                createTab(tabs[3], binding.endTabsContainer, 3)
            }
        }
        // Index -1 finds no tab item, so every tab falls back to its unselected style and
        // onTabSelected is not called.
        binding.centerTabButton.setOnClickListener {
            tabSelected(-1)
            listener?.centerButtonPressed()
        }
    }

    fun startButtonAnimation() {
        binding.centerTabButton.startAnimating()
    }

    fun stopButtonAnimation() {
        binding.centerTabButton.stopAnimating()
    }

    fun setTabSelected(ix: Int) {
        tabSelected(ix)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    private fun createTab(tabBarItem: TabBarItem, container: ViewGroup, index: Int) {
        val itemView = TabBarItemView(context)
        itemView.title.text = tabBarItem.title
        itemView.icon.setImageResource(tabBarItem.icon)
        // Zero width with weight 1 splits each container's width equally among its tabs.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
        params.weight = 1f
        itemView.layoutParams = params
        container.addView(itemView)
        tabViews.add(itemView)
        itemView.setOnClickListener {
            tabSelected(index)
        }
    }

    private fun tabSelected(ix: Int) {
        val tabView = tabViews.getOrNull(ix)
        val tabItem = tabItems.getOrNull(ix)
        selectedTabPosition = ix
        // Selecting an APP_SCREEN tab leaves the current highlight unchanged and only notifies the
        // listener.
        if (tabItem?.type != TabBarItemType.APP_SCREEN) {
            tabView?.title?.typeface = ResourcesCompat.getFont(context, R.font.open_sans_bold)
            tabView?.icon?.setImageResource(
                tabItem?.selectedIcon ?: tabItem?.icon ?: -1
            )
            tabViews.forEachIndexed { i, view ->
                if (i != ix) {
                    tabItems.getOrNull(i)?.let { item ->
                        view.title.text = item.title
                        view.title.typeface = ResourcesCompat.getFont(context, R.font.open_sans)
                        view.icon.setImageResource(item.icon)
                    }
                }
            }
        }

        // Only indexes that match a tab item reach onTabSelected.
        tabItem?.let{
            listener?.onTabSelected(it)
        }
    }

    interface Listener {

        fun centerButtonPressed()
        fun onTabSelected(tab: TabBarItem)
    }

    companion object {
        private const val TAG = "MainTabLayout"
    }
}
