/*
 * Decides whether the user counts as owning the paid app by collecting evidence from the cached
 * cloud user, a backup check, the installed packages and legacy preferences. decideOwnsPaidApp
 * must run first: it stores the reasons and the ownership flag, and until then ownsPaidApp()
 * returns false and ownsPaidAppReasons is empty. When ownership is found, accessManager is told.
 * canShareBaby and isSubscribedOrOwnsPaidApp combine that flag or the variant check with
 * subscription state from userManager.
 */
package com.zalnenor.tww.eight.managers

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.zalnenor.tww.eight.models.amplify_models.SubscriptionInfo
import com.zalnenor.tww.eight.ui.backup.GoogleServicesManager
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PaidAppManagerImpl @Inject constructor(
    val context: Context,
    val backupManager: BackupManager,
    val billingManager: BillingManager,
    val oldSixManager: SharedPreferenceOldSixManager,
    val accessManager: AccessManager,
    val userManager: UserManager,
    val googleServicesManager: GoogleServicesManager,
    val babyManager: BabyManager,
) : PaidAppManager {

    /**
     * Stays null until decideOwnsPaidApp runs, so "not decided yet" can be told apart from
     * "decided false".
     */
    private var ownsPaidApp: Boolean? = null

    /**
     * Replaced as a whole on each decideOwnsPaidApp call rather than appended to.
     */
    private var _ownsPaidAppReasons: List<OwnsPaidAppReason> = emptyList()

    override val ownsPaidAppReasons: List<OwnsPaidAppReason> get() { return _ownsPaidAppReasons }

    /**
     * Determine if a signed-in subscriber should be allowed basic share access.
     */
    override suspend fun canShareBaby() : Boolean {
        val isSignedIn = userManager.isSignedIn()
        val hasVariantInstalled = !isPaidVariant()
        val isSubscribed = SubscriptionInfo.isSubscribed(userManager.getSubscriptionInfo())

        // All three must hold, so a subscriber who is signed out, or who is on the paid variant,
        // gets false.
        return isSubscribed && isSignedIn && hasVariantInstalled
    }

    override suspend fun decideOwnsPaidApp(on: Activity?) {
        _ownsPaidAppReasons = loadOwnsPaidAppReasons(on)

        // A single reason of any type is enough, for example one HasOldPref entry alone gives
        // true.
        ownsPaidApp = _ownsPaidAppReasons.isNotEmpty()

        // Only a positive result is passed on. A later call that finds no reasons changes the
        // local flag but does not call accessManager.
        if (ownsPaidApp == true)
            accessManager.setOwnsPaidApp()
    }

    override fun ownsPaidApp() : Boolean {
        // Null, meaning not decided yet, reads as false.
        val ownsPaidApp = ownsPaidApp ?: false

        return ownsPaidApp
    }

    /**
     * Collects the reasons for which the user is considered to own the paid app.
     */
    private suspend fun loadOwnsPaidAppReasons(on: Activity?) : MutableList<OwnsPaidAppReason> {
        val reasons : MutableList<OwnsPaidAppReason> = mutableListOf()

        // A missing cached user, or a null originalAppUser, adds no reason.
        val cloudUser = userManager.getCachedUserData(false,   false)?.user
        if (cloudUser?.originalAppUser == true) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.CloudUserIsPaid, ""))
        }

        // Without an activity there is no auth, so the backup check below resolves to false.
        val auth = on?.let { googleServicesManager.getSignedInAuth(it) }
        // Turns the callback-based backup check into a suspended call, so the later reasons are
        // only added after it answers.
        val hasPre12Backup = suspendCoroutine<Boolean> { continuation ->
            if (auth != null) {
                backupManager.hasPre12Backup(context, auth) { continuation.resume(it) }

            }
            else {
                continuation.resume(false)
            }
        }

        if (isPaidVariant()) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.IsPaidApp, ""))
        }

        if (hasPaidAppVariantInstalled()) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.PaidAppIsInstalled, ""))
        }

        if (hasPre12Backup) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.HasOldBackup, ""))
        }

        // HasOldPref can be added up to three times, each with its own detail text. For example,
        // consent plus a legacy diary gives two entries.
        if (oldSixManager.isGdprConsentGiven()) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.HasOldPref, "GDPR Consent"))
        }

        if (oldSixManager.oldBabies.isNotEmpty()) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.HasOldPref, "Legacy Baby"))
        }

        if (oldSixManager.oldDiaries.isNotEmpty()) {
            reasons.add(OwnsPaidAppReason(OwnsPaidAppReasonType.HasOldPref, "Legacy diary"))
        }

        return reasons
    }

    override fun isPaidVariant() : Boolean {
        val isPaidApp = ("fullExperiment" != "fullExperiment")

        return isPaidApp
    }

    override suspend fun isSubscribedOrOwnsPaidApp() : Boolean {
        val isSubscribed = SubscriptionInfo.isSubscribed(userManager.getSubscriptionInfo())
        val ownsPaidApp = ownsPaidApp()

        // The legacy baby check only runs when neither of the above applies.
        return isSubscribed || ownsPaidApp || babyManager.hasLegacyBaby()
    }

    /**
     * Get if the paid version of the app is also installed.
     */
    private fun hasPaidAppVariantInstalled() : Boolean {
        val pm = context.packageManager

        // Looks up a fixed package name through the system package manager.
        return isPackageInstalled("org.twisevictory.apps", pm);
    }

    /**
     * Used to determine whether we have a different variant of the app installed.
     */
    private fun isPackageInstalled(domain: String, packageManager: PackageManager) : Boolean {
        // A NameNotFoundException means the package is absent, and it becomes false instead of
        // propagating.
        return try {
            val info = packageManager.getPackageInfo(domain, 0)

            Log.d("app", "Package found: ${info.packageName}, installed at: ${info.firstInstallTime}")

            info.firstInstallTime != null
        } catch (e: PackageManager.NameNotFoundException) {

            false
        }
    }
}
