/*
 * Common base for the app's activities. Members are injected from the app component at the start
 * of onCreate, and view models come from the component's factory. LocaleManager wraps the base
 * context so each subclass uses the app's locale. The class also offers helpers to hide the
 * keyboard, show a dialog fragment or show a simple OK/Cancel alert.
 */
package com.zalnenor.tww.eight.ui.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import com.zalnenor.tww.eight.App
import com.zalnenor.tww.eight.managers.FirebaseRemoteConfigManager
import com.zalnenor.tww.eight.managers.LocaleManager
import com.zalnenor.tww.eight.managers.PaidAppManager
import com.zalnenor.tww.eight.managers.SharedPreferenceManager
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var remoteConfigManager: FirebaseRemoteConfigManager

    @Inject
    lateinit var paidAppManager: PaidAppManager

    /**
     * by viewModels() in subclasses builds through the app component's factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = App.get().component.viewModelFactory

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the locale is applied before any resources are read or views
        // inflated.
        super.attachBaseContext(App.get().component.get(LocaleManager::class.java).setLocale(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fields are already set for fragments that
        // are restored during it.
        App.get().component.inject(this)
        super.onCreate(savedInstanceState)
    }

    fun hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden.
        val view = currentFocus ?: return
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The dismiss listener runs when the dialog goes away for good, not when it is recreated.
     */
    fun showDialogFragment(dialogFragment: DialogFragment, dismissListener: DialogInterface.OnDismissListener? = null) {
        if (dismissListener != null) {
            // The listener is tied to this fragment instance's lifecycle and is called with
            // dialogFragment.dialog, which can be null by then.
            dialogFragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && !isChangingConfigurations) {
                    dismissListener.onDismiss(dialogFragment.dialog)
                }
            })
        }
        // The tag is the class's simple name; for the backup warning that is "AutoBackupDialog",
        // which matches AutoBackupDialog.TAG.
        dialogFragment.show(supportFragmentManager, dialogFragment.javaClass.simpleName)
    }

    fun showConfirmDialogFragment(@StringRes message: Int, onPrimary: () -> Unit, onSecondary: () -> Unit) {
        // A plain AlertDialog shown at once, so unlike showDialogFragment it is not restored after
        // a configuration change.
        AlertDialog.Builder(this)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ -> onPrimary() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> onSecondary() }
            .show()
    }
}
