/*
 * Hosts the navigation graph in nav_host_fragment_content_family_subscription under a toolbar
 * whose title and Up arrow follow the current destination. onCreate inflates the binding, installs
 * the toolbar as action bar, then links the NavHostFragment's controller to it.
 * onSupportNavigateUp pops that graph and otherwise falls back to a back press.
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
import co.evmetec.databinding.FamilySubscriptionsActivityBinding
import com.google.android.play.core.splitcompat.SplitCompat

class FamilySubscriptionActivity : AppCompatActivity() {

    private lateinit var binding: FamilySubscriptionsActivityBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Needs the attached base context from super. It lets this activity load code and
        // resources from installed split modules.
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FamilySubscriptionsActivityBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        setSupportActionBar(binding.toolbar)

        // The unchecked cast requires this id to name a NavHostFragment in the layout, or onCreate
        // throws.
        val navController: NavController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_family_subscription) as NavHostFragment).navController
        setupActionBarWithNavController(navController)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_family_subscription)
        // When neither navigateUp nor super handles Up, onBackPressed runs and true is returned,
        // so the result is never false.
        return navController.navigateUp() || super.onSupportNavigateUp() || let {
            onBackPressed()
            true
        }
    }
}
