/*
 * Hosts the navigation graph in nav_host_fragment_content_family_member under a toolbar whose
 * title and Up arrow follow the current destination. onCreate must inflate the binding, set the
 * toolbar as action bar, then tie the NavHostFragment's controller to it. onSupportNavigateUp pops
 * that graph and falls back to a back press.
 */
package co.evmetec.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController
import co.evmetec.R
import co.evmetec.databinding.FamilyMemberActivityBinding
import com.google.android.play.core.splitcompat.SplitCompat

class FamilyInvitationActivity : AppCompatActivity() {

    private lateinit var binding: FamilyMemberActivityBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Called after super so the base context is attached. It lets the activity use code and
        // resources from installed split modules.
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FamilyMemberActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        setSupportActionBar(binding.toolbar)

        // The cast is unchecked, so the layout must hold a NavHostFragment with this id or
        // onCreate throws.
        val navController: NavController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_family_member) as NavHostFragment).navController
        setupActionBarWithNavController(navController)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_family_member)
        // The let branch always yields true after onBackPressed, so this method never returns
        // false.
        return navController.navigateUp() || super.onSupportNavigateUp() || let {
            onBackPressed()
            true
        }
    }
}
