/*
 * Hosts the profile editing screen. When it is created, it sets the layout and title and then
 * hands control to the presenter. The presenter chooses the private or business edit fragment,
 * which is placed in fragmentContainer. When an edit fragment reports that it is done, the
 * activity passes this through the presenter. The presenter then calls invokeExit, which closes
 * the activity and reports whether anything changed.
 */
package com.quanerex.app.screen.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.quanerex.app.R
import com.quanerex.app.base.BaseMvpFragmentInjectionActivity
import com.quanerex.app.screen.profile.businessprofile.EditBusinessProfileFragment
import com.quanerex.app.screen.profile.privateprofile.EditPrivateProfileFragment

import javax.inject.Inject

class ProfileActivity : BaseMvpFragmentInjectionActivity(),
    EditPrivateProfileFragment.Listener,
    EditBusinessProfileFragment.Listener,
    ProfileContract.View {

    @Inject
    lateinit var presenter: ProfileContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        initActionBar()
        // Attach only after setContentView, because the presenter replies at once with a fragment
        // for fragmentContainer.
        presenter.viewCreated(this)
    }

    private fun initActionBar() {
        supportActionBar?.title = getString(R.string.edit_profile_title)
    }

    override fun getAnalyticsScreenName(): String {
        return "My profile"
    }

    private fun showPrivateProfileFragment() {
        val fragment = EditPrivateProfileFragment.newInstance()

        replaceFragment(R.id.fragmentContainer, fragment)
    }

    private fun showBusinessProfileFragment() {
        val fragment = EditBusinessProfileFragment.newInstance()

        replaceFragment(R.id.fragmentContainer, fragment)
    }

    /**
     * Both edit fragments report here through their Listener interfaces, and the presenter decides
     * how to exit.
     */
    override fun profileEditCompleted(didUpdate: Boolean) {
        presenter.profileUpdateCompleted(didUpdate)
    }

    companion object {

        fun getStartIntent(context: Context): Intent {
            return Intent(context, ProfileActivity::class.java)
        }

    }

    override fun showPrivateProfile() {
        showPrivateProfileFragment()
    }

    override fun showBusinessProfile() {
        showBusinessProfileFragment()
    }

    override fun invokeExit(profileUpdated: Boolean) {
        // If no update was made, no result is set, so the caller receives the platform default
        // RESULT_CANCELED.
        if (profileUpdated) setResult(RESULT_OK)

        finish()
    }

}
