/*
 * Hosts the navigation graph in nav_host_fragment_content_main under a toolbar whose title and Up
 * arrow track the current destination. Setup order in onCreate is binding, toolbar as action bar,
 * then controller wiring. Up navigation pops the graph or falls back to a back press.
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
import co.evmetec.databinding.AppBarFamilyBinding
import com.google.android.play.core.splitcompat.SplitCompat

class FamilyOrganizerActivity : AppCompatActivity() {
    private lateinit var binding: AppBarFamilyBinding

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Runs after super so the base context exists. It makes code and resources of installed
        // split modules usable in this activity.
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppBarFamilyBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)

        setSupportActionBar(binding.toolbar)

        // This cast throws if the fragment with this id is missing or is not a NavHostFragment.
        val navController: NavController =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment).navController
        setupActionBarWithNavController(navController)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = findNavController(R.id.nav_host_fragment_content_main)
        // The trailing let calls onBackPressed and yields true, so this method always returns
        // true.
        return navController.navigateUp() || super.onSupportNavigateUp() || let {
            onBackPressed()
            true
        }
    }
}
