/*
 * Runs Drive backup and restore through BackupManager, asking for a Google account first when none
 * is signed in. Button actions go through withAccount, which either runs at once with the
 * signed-in account or stores the action in afterSignIn and launches sign-in; the sign-in result
 * then runs it. work runs the suspend task in lifecycleScope with both buttons disabled. The auto
 * backup switch writes the preference at once, unless it is being turned off with the warning
 * enabled; in that case the AutoBackupDialog result sets both preferences and syncs the switch
 * again.
 */
package com.zalnenor.tww.eight.ui.backup

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.zalnenor.tww.eight.R
import com.zalnenor.tww.eight.databinding.ActivityBackupBinding
import com.zalnenor.tww.eight.managers.BackupManager
import com.zalnenor.tww.eight.ui.base.BaseActivity
import com.zalnenor.tww.eight.ui.splash.SplashActivity
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The backup screen: backs up to and restores from the Drive of the Google account signed in,
 * signing in first when there is none, shows the latest backup and turns auto backup on and off.
 * Photo recovery has no code behind it, so it stays hidden.
 */
class BackupActivity : BaseActivity() {

    private lateinit var binding: ActivityBackupBinding

    @Inject
    lateinit var backupManager: BackupManager

    @Inject
    lateinit var googleServicesManager: GoogleServicesManager

    /** What waits for the account that Google sign-in answers with. */
    private var afterSignIn: ((GoogleSignInAccount) -> Unit)? = null

    /**
     * On success the stored action runs with the returned account; if nothing is stored, nothing
     * happens. Both listeners are scoped to this activity.
     */
    private val signIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        GoogleSignIn.getSignedInAccountFromIntent(result.data)
            .addOnSuccessListener(this) { account -> afterSignIn?.invoke(account) }
            .addOnFailureListener(this) { Toast.makeText(this, R.string.backup_sign_in_failed, Toast.LENGTH_LONG).show() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBackupBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.setTitle(R.string.backup_title)
        binding.toolbar.setNavigationOnClickListener { finish() }
        listOf(binding.btnPhotoRecovery, binding.backupNotificationIcon).forEach { it.isVisible = false }
        binding.progressBar.isVisible = false
        binding.btnBackup.setText(R.string.backup_now)
        binding.btnBackup.setOnClickListener {
            withAccount { account ->
                work {
                    // After a successful backup the latest backup time is read again from Drive.
                    backupManager.backup(account)
                        .onSuccess { showLatestBackup(account) }
                        .onFailure { Toast.makeText(this, R.string.backup_failed, Toast.LENGTH_LONG).show() }
                }
            }
        }
        binding.btnRestore.setOnClickListener {
            withAccount { account ->
                work {
                    backupManager.restore(account)
                        .onSuccess { restored ->
                            if (restored) {
                                // A restore that returns true starts the splash screen in a new
                                // task and clears the current one; false shows the no-backup
                                // message instead.
                                startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
                            } else {
                                Toast.makeText(this, R.string.backup_restore_none, Toast.LENGTH_LONG).show()
                            }
                        }
                        .onFailure { Toast.makeText(this, R.string.backup_restore_failed, Toast.LENGTH_LONG).show() }
                }
            }
        }

        // Set before the listener is attached, so this initial value does not fire it.
        binding.autoBackupSwitch.isChecked = sharedPreferenceManager.isAutoBackupEnabled()
        binding.autoBackupSwitch.setOnCheckedChangeListener { _, checked ->
            if (checked || sharedPreferenceManager.autoBackupDialogHidden) {
                sharedPreferenceManager.setAutoBackupEnabled(checked)
            } else {
                showDialogFragment(AutoBackupDialog())
            }
        }
        // Example: choosing No with "don't show" checked stores the warning as hidden and keeps
        // auto backup enabled. The switch is then set back to checked, which fires the change
        // listener with true and writes enabled again.
        supportFragmentManager.setFragmentResultListener(AutoBackupDialog.TAG, this) { _, result ->
            sharedPreferenceManager.setAutoBackupDialogHidden(result.getBoolean(AutoBackupDialog.DONT_SHOW))
            sharedPreferenceManager.setAutoBackupEnabled(!result.getBoolean(AutoBackupDialog.TURN_OFF))
            binding.autoBackupSwitch.isChecked = sharedPreferenceManager.isAutoBackupEnabled()
        }

        // Placeholder that stays when no account is signed in or no time is found.
        binding.latestBackupValue.setText(R.string.backup_latest_none)
        // Looked up only when an account is already signed in; otherwise the placeholder stays.
        googleServicesManager.getSignedInAuth(this)?.let { lifecycleScope.launch { showLatestBackup(it) } }
    }

    private fun withAccount(action: (GoogleSignInAccount) -> Unit) {
        // The signed-in account is looked up again on each tap.
        val account = googleServicesManager.getSignedInAuth(this)
        if (account != null) {
            action(account)
        } else {
            // Only one pending action is kept, so a second tap before sign-in returns replaces the
            // first.
            afterSignIn = action
            signIn.launch(googleServicesManager.getSignInIntent(this))
        }
    }

    /** Runs [task] with the buttons off and the progress showing. */
    private fun work(task: suspend () -> Unit) {
        binding.progressBar.isVisible = true
        binding.btnBackup.isEnabled = false
        binding.btnRestore.isEnabled = false
        // The views are restored only after task returns. Failures are expected to arrive as a
        // Result handled inside task, as both callers do.
        lifecycleScope.launch {
            task()
            binding.progressBar.isVisible = false
            binding.btnBackup.isEnabled = true
            binding.btnRestore.isEnabled = true
        }
    }

    private suspend fun showLatestBackup(account: GoogleSignInAccount) {
        // A failed lookup or a null time leaves the label unchanged. A time found is shown with
        // the medium date and short time style of the default locale.
        backupManager.latestBackupTime(account).getOrNull()?.let {
            binding.latestBackupValue.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(it)
        }
    }
}
