/*
 * Shows a splash layout, then opens RPMainActivity with the extras it was launched with and
 * finishes, so the splash leaves the back stack.
 */
package co.evmetec.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import co.evmetec.R

import com.google.android.play.core.splitcompat.SplitCompat

class RPSplashActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
        // Lets this activity use code and resources from installed split modules.
        SplitCompat.installActivity(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ipsdk_rp_activity_splash)
        startActivity(Intent(this, RPMainActivity::class.java).putExtras(intent))
        finish()
    }
}
