/*
 * Lists the group requirements of the profile picked on the previous screen and records which one
 * the user chooses. onViewCreated reads the selected profile from the SDK data repository's
 * profileSelection and hands its groupsRequirements to a RequirementClickAdapter that reports
 * clicks back to this fragment. A click stores that profile together with the adapter's
 * selectedGroup and then calls goToSelectProfileOption. If no profile was selected beforehand, the
 * list stays empty.
 */
package co.evmetec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.evmetec.R
import co.evmetec.activity.DrawerLocker
import co.evmetec.adapter.RequirementClickAdapter
import co.evmetec.databinding.SelectProfileOptionBinding
import co.evmetec.ipsdk.IsraPassSdk
import co.evmetec.listeners.OnItemClickListener
import co.evmetec.utils.AccessibilityUtils
import co.evmetec.utils.ToolbarHelper

class SelectProfileOptionFragment : BaseFragment(), OnItemClickListener {
    var adapter: RequirementClickAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProfileToolbarTitle(R.string.ravpass_choose_profile_title)
        setProfileSubtitle(null)
        (requireActivity() as DrawerLocker).onToggled(true)
        ToolbarHelper.applyDefaultToolbar(requireActivity())

        // The binding is created but not kept; the recycler is then looked up through getView.
        SelectProfileOptionBinding.bind(view)
        val recyclerview = getView()?.findViewById<RecyclerView>(R.id.select_profile_option_recycler);
        recyclerview?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = RequirementClickAdapter(this)
        // This depends on the profile list screen calling setSelectedProfile before navigating
        // here.
        IsraPassSdk.getInstance().dataRepository.profileSelection?.selectedProfile?.let {
            adapter?.addItems(it.groupsRequirements)
        }
        recyclerview?.adapter = adapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View ? {
        return inflater.inflate(R.layout.ipsdk_fragment_select_profile_option, container, false)
    }

    override fun onItemClick(view: View?, position: Int) {
        // If there is no profileSelection or no selected profile, nothing is stored, but
        // goToSelectProfileOption still runs.
        IsraPassSdk.getInstance().dataRepository.profileSelection?.selectedProfile?.let {
            IsraPassSdk.getInstance().dataRepository.setSelectedProfileWithRequirements(
                it,adapter?.selectedGroup)
        }
        goToSelectProfileOption()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar title first gets a focus event and then a single accessibility click, so
        // screen readers start from the title.
        getToolbarTitleView()?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        getToolbarTitleView()?.let { AccessibilityUtils.performAccessibilityClickOnce(it) }
    }


}
