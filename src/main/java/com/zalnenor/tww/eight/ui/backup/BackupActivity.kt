package com.zalnenor.tww.eight.ui.backup

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityBackupBinding
import com.zalnenor.tww.eight.managers.BackupManager
import com.zalnenor.tww.eight.ui.base.BaseActivity
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The backup screen: backs up to the signed-in Google account's Drive on request (nothing when no
 * account is signed in). Restore and photo recovery have no code behind them, so they stay hidden.
 */
class BackupActivity : BaseActivity() {

    private lateinit var binding: ActivityBackupBinding

    @Inject
    lateinit var backupManager: BackupManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.backup_title)
        listOf(binding.autoBackupDesc, binding.autoBackupSwitch, binding.btnRestore, binding.restoreDesc, binding.btnPhotoRecovery,
            binding.latestBackupLabel, binding.latestBackupValue, binding.backupNotificationIcon).forEach { it.isVisible = false }
        binding.progressBar.isVisible = false
        binding.btnBackup.setText(R.string.backup_now)
        binding.btnBackup.setOnClickListener {
            binding.progressBar.isVisible = true
            binding.btnBackup.isEnabled = false
            lifecycleScope.launch {
                backupManager.autoBackup(this@BackupActivity)
                binding.progressBar.isVisible = false
                binding.btnBackup.isEnabled = true
            }
        }
    }
}
