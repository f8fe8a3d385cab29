/*
 * Reads and writes app settings as key-value pairs. Each accessor pair is tied to one of three
 * SharedPreferences files by a key constant from the companion object. Writes go through apply(),
 * which updates the in-memory map at once and saves to disk in the background, so a read right
 * after a write sees the new value. Integer lists are kept as Gson JSON strings and dates as epoch
 * milliseconds, and each getter supplies its own default when the key is absent.
 */
package com.zalnenor.tww.eight.managers

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalnenor.tww.eight.util.AwaitingCodeInputType
import java.util.Date
import java.util.UUID

/**
 * prefs holds device state, prefsBackedUp the user's choices, and encryptedPrefs the cached
 * credentials.
 */
class SharedPreferenceManagerImpl(
    private val gson: Gson,
    private val prefs: SharedPreferences,
    private val prefsBackedUp: SharedPreferences,
    private val encryptedPrefs: SharedPreferences,
) : SharedPreferenceManager {

    /**
     * The count starts from 0 when the key is absent, so the first call stores 1.
     */
    override fun incrementAppStartCount() {
        prefs.edit().putInt(APP_START_COUNT, prefs.getInt(APP_START_COUNT, 0) + 1).apply()
    }

    override fun getFCMToken(): String? = prefs.getString(FCM_TOKEN, null)

    override fun setFCMToken(token: String) {
        prefs.edit().putString(FCM_TOKEN, token).apply()
    }

    /**
     * Created on first use and kept for the lifetime of the installation.
     */
    @Synchronized
    override fun getDeviceID(): String =
        prefs.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString().also {
            // The method is synchronized so that two concurrent first calls cannot each generate
            // and store a different UUID. Because apply() updates memory immediately, the next
            // call reads this value instead of making a new one.
            prefs.edit().putString(DEVICE_ID, it).apply()
        }

    override fun setDidSubscribeInPast(didSubscribeInPast: Boolean) {
        prefsBackedUp.edit().putBoolean(DID_SUBSCRIBE_IN_PAST, didSubscribeInPast).apply()
    }

    /**
     * Compares the stored name with each enum constant's name. A missing key, or a name that no
     * constant has any longer (for example after a rename), yields NONE, so the result is never
     * null.
     */
    override fun getAwaitingCodeInput(): AwaitingCodeInputType =
        AwaitingCodeInputType.entries.firstOrNull { it.name == prefs.getString(AWAITING_CODE_INPUT, null) }
            ?: AwaitingCodeInputType.NONE

    override fun setAwaitingCodeInput(type: AwaitingCodeInputType) {
        // The value is stored by name rather than by ordinal, so reordering the enum constants
        // does not change what is read back.
        prefs.edit().putString(AWAITING_CODE_INPUT, type.name).apply()
    }

    override fun hasScheduledNotifications(): Boolean = prefsBackedUp.getBoolean(SCHEDULED_NOTIFICATIONS, false)

    override fun setScheduledNotifications(scheduled: Boolean) {
        prefsBackedUp.edit().putBoolean(SCHEDULED_NOTIFICATIONS, scheduled).apply()
    }

    /**
     * Defaults to true, so poll notifications are on until set otherwise. The interview and forum
     * creation getters below use the same default.
     */
    override fun getPollCreationNotification(): Boolean = prefsBackedUp.getBoolean(POLL_CREATION_NOTIFICATION, true)

    override fun setPollCreationNotification(enabled: Boolean) {
        prefsBackedUp.edit().putBoolean(POLL_CREATION_NOTIFICATION, enabled).apply()
    }

    override fun getInterviewCreationNotification(): Boolean =
        prefsBackedUp.getBoolean(INTERVIEW_CREATION_NOTIFICATION, true)

    override fun getForumCreationNotification(): Boolean = prefsBackedUp.getBoolean(FORUM_CREATION_NOTIFICATION, true)

    override fun setCalendarPermission(granted: Boolean) {
        prefsBackedUp.edit().putBoolean(CALENDAR_PERMISSION, granted).apply()
    }

    override fun getNotificationIds(): List<Int> = getIntList(NOTIFICATION_IDS)

    override fun setNotificationIds(ids: List<Int>) {
        // Stored in prefs as a JSON array string such as [3,7]; getIntList reads it back.
        prefs.edit().putString(NOTIFICATION_IDS, gson.toJson(ids)).apply()
    }

    override fun getCommunityScheduleNotificationIds(): List<Int> = getIntList(COMMUNITY_SCHEDULE_NOTIFICATION_IDS)

    override fun setCommunityScheduleNotificationIds(ids: List<Int>) {
        prefs.edit().putString(COMMUNITY_SCHEDULE_NOTIFICATION_IDS, gson.toJson(ids)).apply()
    }

    override fun getCanShowSubscriptionWillExpire(): Boolean = prefs.getBoolean(CAN_SHOW_SUBSCRIPTION_WILL_EXPIRE, false)

    override fun setCanShowSubscriptionWillExpire(canShow: Boolean) {
        prefs.edit().putBoolean(CAN_SHOW_SUBSCRIPTION_WILL_EXPIRE, canShow).apply()
    }

    /**
     * Returns null when the date was never set, rather than a date at epoch zero.
     */
    override fun getLastDateSubscriptionWillExpireShown(): Date? = getDate(prefs, LAST_DATE_SUBSCRIPTION_WILL_EXPIRE_SHOWN)

    override fun setLastDateSubscriptionWillExpireShown(date: Date) {
        // Saved as milliseconds since the epoch; getDate rebuilds the Date from the same long.
        prefs.edit().putLong(LAST_DATE_SUBSCRIPTION_WILL_EXPIRE_SHOWN, date.time).apply()
    }

    override fun getCampaign(): String? = prefs.getString(CAMPAIGN, null)

    override fun setCampaign(campaign: String?) {
        // Android treats putString with null as removing the key, so passing null makes
        // getCampaign return null again.
        prefs.edit().putString(CAMPAIGN, campaign).apply()
    }

    override fun getDidUserAcceptShareTerms(): Boolean = prefs.getBoolean(DID_USER_ACCEPT_SHARE_TERMS, false)

    override fun setHasBeenPromptedToShare(prompted: Boolean) {
        prefs.edit().putBoolean(HAS_BEEN_PROMPTED_TO_SHARE, prompted).apply()
    }

    override fun setShakeToDebugAllowed(allowed: Boolean) {
        prefs.edit().putBoolean(SHAKE_TO_DEBUG_ALLOWED, allowed).apply()
    }

    override fun getValidatedShareCode(): String? = prefs.getString(VALIDATED_SHARE_CODE, null)

    override fun setValidatedShareCode(code: String?) {
        // As with the campaign, a null code removes the key rather than storing a value.
        prefs.edit().putString(VALIDATED_SHARE_CODE, code).apply()
    }

    /**
     * The email and password are kept only in encryptedPrefs, apart from every other setting here.
     */
    override fun getCachedEmail(): String? = encryptedPrefs.getString(CACHED_EMAIL, null)

    override fun setCachedEmail(email: String) {
        encryptedPrefs.edit().putString(CACHED_EMAIL, email).apply()
    }

    override fun getCachedEncryptedPassword(): String? = encryptedPrefs.getString(CACHED_PASSWORD, null)

    override fun setCachedEncryptedPassword(password: String?) {
        // A null password removes the key from the encrypted file; the email setter accepts no
        // null.
        encryptedPrefs.edit().putString(CACHED_PASSWORD, password).apply()
    }

    override fun getHomeScreenTutorialShown(): Boolean = prefsBackedUp.getBoolean(HOME_SCREEN_TUTORIAL_SHOWN, false)

    override fun setHomeScreenTutorialShown(shown: Boolean) {
        prefsBackedUp.edit().putBoolean(HOME_SCREEN_TUTORIAL_SHOWN, shown).apply()
    }

    override fun getSeenHomeSwipeTutorial(): Boolean = prefsBackedUp.getBoolean(SEEN_HOME_SWIPE_TUTORIAL, false)

    override fun isFreeContentEnabled(): Boolean = prefsBackedUp.getBoolean(FREE_CONTENT_ENABLED, false)

    override fun setFreeContentEnabled(enabled: Boolean) {
        prefsBackedUp.edit().putBoolean(FREE_CONTENT_ENABLED, enabled).apply()
    }

    override fun getSelectedStarRating(): Int = prefsBackedUp.getInt(SELECTED_STAR_RATING, 0)

    override fun setSelectedStarRating(rating: Int) {
        prefsBackedUp.edit().putInt(SELECTED_STAR_RATING, rating).apply()
    }

    override fun getSelectedTextRatingDontRemind(): Boolean =
        prefsBackedUp.getBoolean(SELECTED_TEXT_RATING_DONT_REMIND, false)

    override fun setSelectedTextRatingDontRemind(dontRemind: Boolean) {
        prefsBackedUp.edit().putBoolean(SELECTED_TEXT_RATING_DONT_REMIND, dontRemind).apply()
    }

    override fun getSelectedTextRatingReminderDate(): Date? =
        getDate(prefsBackedUp, SELECTED_TEXT_RATING_REMINDER_DATE)

    override fun setSelectedTextRatingReminderDate(date: Date) {
        prefsBackedUp.edit().putLong(SELECTED_TEXT_RATING_REMINDER_DATE, date.time).apply()
    }

    /**
     * Auto backup defaults to on until it is set.
     */
    override fun isAutoBackupEnabled(): Boolean = prefsBackedUp.getBoolean(AUTO_BACKUP, true)

    override fun setAutoBackupEnabled(enabled: Boolean) {
        prefsBackedUp.edit().putBoolean(AUTO_BACKUP, enabled).apply()
    }

    override fun getAutoBackupDialogHidden(): Boolean = prefsBackedUp.getBoolean(AUTO_BACKUP_DIALOG_HIDDEN, false)

    override fun setAutoBackupDialogHidden(hidden: Boolean) {
        prefsBackedUp.edit().putBoolean(AUTO_BACKUP_DIALOG_HIDDEN, hidden).apply()
    }

    private fun getIntList(key: String): List<Int> {
        // A missing key returns an empty list before any parsing is done.
        val json = prefs.getString(key, null) ?: return emptyList()
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds a
        // list of Int. A stored JSON null makes fromJson return null, which also becomes an empty
        // list.
        return gson.fromJson(json, object : TypeToken<List<Int>>() {}.type) ?: emptyList()
    }

    /**
     * getLong needs a default, so contains() is checked first. Otherwise a missing key would come
     * back as the date for 0 ms, the epoch, instead of null.
     */
    private fun getDate(preferences: SharedPreferences, key: String): Date? =
        if (preferences.contains(key)) Date(preferences.getLong(key, 0)) else null

    /**
     * These strings are the stored keys: renaming one leaves values saved under the old name
     * unread.
     */
    companion object {
        private const val APP_START_COUNT = "app_start_count"
        private const val FCM_TOKEN = "fcm_token"
        private const val DEVICE_ID = "device_id"
        private const val DID_SUBSCRIBE_IN_PAST = "did_subscribe_in_past"
        private const val AWAITING_CODE_INPUT = "awaiting_code_input"
        private const val SCHEDULED_NOTIFICATIONS = "scheduled_notifications"
        private const val POLL_CREATION_NOTIFICATION = "poll_creation_notification"
        private const val INTERVIEW_CREATION_NOTIFICATION = "interview_creation_notification"
        private const val FORUM_CREATION_NOTIFICATION = "forum_creation_notification"
        private const val CALENDAR_PERMISSION = "calendar_permission"
        private const val NOTIFICATION_IDS = "notification_ids"
        private const val COMMUNITY_SCHEDULE_NOTIFICATION_IDS = "community_schedule_notification_ids"
        private const val CAN_SHOW_SUBSCRIPTION_WILL_EXPIRE = "can_show_subscription_will_expire"
        private const val LAST_DATE_SUBSCRIPTION_WILL_EXPIRE_SHOWN = "last_date_subscription_will_expire_shown"
        private const val CAMPAIGN = "campaign"
        private const val DID_USER_ACCEPT_SHARE_TERMS = "did_user_accept_share_terms"
        private const val HAS_BEEN_PROMPTED_TO_SHARE = "has_been_prompted_to_share"
        private const val SHAKE_TO_DEBUG_ALLOWED = "shake_to_debug_allowed"
        private const val VALIDATED_SHARE_CODE = "validated_share_code"
        private const val CACHED_EMAIL = "cached_email"
        private const val CACHED_PASSWORD = "cached_password"
        private const val HOME_SCREEN_TUTORIAL_SHOWN = "home_screen_tutorial_shown"
        private const val SEEN_HOME_SWIPE_TUTORIAL = "seen_home_swipe_tutorial"
        private const val FREE_CONTENT_ENABLED = "free_content_enabled"
        private const val SELECTED_STAR_RATING = "selected_star_rating"
        private const val SELECTED_TEXT_RATING_DONT_REMIND = "selected_text_rating_dont_remind"
        private const val SELECTED_TEXT_RATING_REMINDER_DATE = "selected_text_rating_reminder_date"
        private const val AUTO_BACKUP = "auto_backup"
        private const val AUTO_BACKUP_DIALOG_HIDDEN = "auto_backup_dialog_hidden"
    }
}
