/*
 * Fills the three row layouts of the settings screen (account, support and backup) with a title, a
 * subtitle and an icon, and makes a tap on each row start its activity.
 */
package com.zalnenor.tww.eight.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.FragmentSettingsBinding
import com.zalnenor.tww.eight.databinding.ItemSettingsBinding
import com.zalnenor.tww.eight.ui.account.account_settings.AccountSettingsActivity
import com.zalnenor.tww.eight.ui.backup.BackupActivity
import com.zalnenor.tww.eight.ui.base.BaseFragment

/**
 * The settings section: one row per screen it opens.
 */
class SettingsFragment : BaseFragment<FragmentSettingsBinding>() {

    /**
     * Inflated without attaching to the container, because a fragment's view is added by the
     * system.
     */
    override fun setBinding(layoutInflater: LayoutInflater, container: ViewGroup?): FragmentSettingsBinding =
        FragmentSettingsBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.account.opens(R.string.settings_account, R.string.settings_account_subtitle, R.drawable.ic_profile_placeholder_circle, AccountSettingsActivity::class.java)
        binding.support.opens(R.string.settings_support, R.string.settings_support_subtitle, R.drawable.ic_conversation, SupportActivity::class.java)
        binding.backup.opens(R.string.settings_backup, R.string.settings_backup_subtitle, R.drawable.ic_check, BackupActivity::class.java)
    }

    /**
     * An extension on the included row binding, so each row is set up by one call that takes two
     * string resources, a drawable resource and the activity class to open.
     */
    private fun ItemSettingsBinding.opens(@StringRes title: Int, @StringRes subtitle: Int, @DrawableRes icon: Int, screen: Class<*>) {
        settingsTitle.setText(title)
        settingsSubtitle.setText(subtitle)
        image.setImageResource(icon)
        // requireContext is read at tap time, so it throws if the fragment is no longer attached
        // then.
        root.setOnClickListener { startActivity(Intent(requireContext(), screen)) }
    }
}
