/*
 * Hosts InAppPurchaseCampaignFragment over the whole window and passes on whether the user came
 * from login.
 */
package com.zalnenor.tww.eight.ui.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalnenor.tww.eight.ui.base.BaseActivity

class InAppPurchaseCampaignActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment, so it is added only the
        // first time.
        if (savedInstanceState == null) {
            val fragment = InAppPurchaseCampaignFragment().apply {
                // An intent without the extra counts as not coming from login.
                arguments = bundleOf(InAppPurchaseCampaignFragment.FROM_LOGIN to intent.getBooleanExtra(FROM_LOGIN, false))
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, fragment)
                .commit()
        }
    }

    companion object {
        private const val FROM_LOGIN = "fromLogin"

        fun intent(context: Context, fromLogin: Boolean) =
            Intent(context, InAppPurchaseCampaignActivity::class.java).putExtra(FROM_LOGIN, fromLogin)
    }
}
