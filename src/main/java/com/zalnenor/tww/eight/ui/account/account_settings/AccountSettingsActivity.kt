/*
 * Hosts account settings in a NavHostFragment whose graph, built in code, starts at the settings
 * screen and also holds share-code entry and the share-code check screen. The host is taken from
 * the fragment manager when present and otherwise added with commitNow, so its navController
 * exists before the graph is set. The settings fragment calls restartApp() once the user has
 * logged out or deleted the account.
 */
package com.zalnenor.tww.eight.ui.account.account_settings

import android.content.Intent
import android.os.Bundle
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityAccountSettingsBinding
import com.zalnenor.tww.eight.ui.account.share_code.CheckShareCodeFragment
import com.zalnenor.tww.eight.ui.account.share_code.EnterShareCodeFragment
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.splash.SplashActivity

class AccountSettingsActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityAccountSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val host = supportFragmentManager.findFragmentById(R.id.account_settings_nav_host) as NavHostFragment?
            ?: NavHostFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.account_settings_nav_host, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        host.navController.graph = host.navController.createGraph(R.id.accountSettingsGraph, R.id.accountSettingsFragment) {
            fragment<AccountSettingsFragment>(R.id.accountSettingsFragment)
            fragment<EnterShareCodeFragment>(R.id.enterShareCodeFragment)
            fragment<CheckShareCodeFragment>(R.id.checkShareCodeFragment)
        }
    }

    /**
     * Signed out or deleted: the app starts again without the account.
     */
    fun restartApp() {
        // Clearing the task removes the settings screen and every other activity of the old
        // session from the back stack.
        startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
        finish()
    }
}
