package com.zalnenor.tww.eight.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ItemSettingsBinding
import com.zalnenor.tww.eight.ui.account.account_settings.AccountSettingsActivity
import com.zalnenor.tww.eight.ui.backup.BackupActivity

/**
 * The settings section: one row per screen it opens.
 */
class SettingsFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rows = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        fun row(@StringRes title: Int, @StringRes subtitle: Int, screen: Class<*>) {
            val row = ItemSettingsBinding.inflate(inflater, rows, true)
            row.settingsTitle.setText(title)
            row.settingsSubtitle.setText(subtitle)
            row.root.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
        }
        row(R.string.settings_account, R.string.settings_account_subtitle, AccountSettingsActivity::class.java)
        row(R.string.settings_support, R.string.settings_support_subtitle, SupportActivity::class.java)
        row(R.string.settings_backup, R.string.settings_backup_subtitle, BackupActivity::class.java)
        return rows
    }
}
