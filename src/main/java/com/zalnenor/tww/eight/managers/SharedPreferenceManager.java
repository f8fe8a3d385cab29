/*
 * Declares the app's persisted settings, mostly as get/set pairs, though some, such as getDeviceID
 * and getSeenHomeSwipeTutorial, have no setter here. SharedPreferenceManagerImpl backs each one
 * with a single key in one of three SharedPreferences files, and returns a default when the key is
 * absent.
 */
package com.zalnenor.tww.eight.managers;

import com.zalnenor.tww.eight.util.AwaitingCodeInputType;

import java.util.Date;
import java.util.List;

/**
 * Declared in Java so Kotlin callers can use each getX()/setX() pair both as a property and as
 * calls.
 */
public interface SharedPreferenceManager {

    void incrementAppStartCount();

    String getFCMToken();

    void setFCMToken(String token);

    String getDeviceID();

    void setDidSubscribeInPast(boolean didSubscribeInPast);

    /**
     * SharedPreferenceManagerImpl never returns null here: an absent or unrecognised stored value
     * reads as NONE.
     */
    AwaitingCodeInputType getAwaitingCodeInput();

    void setAwaitingCodeInput(AwaitingCodeInputType type);

    boolean hasScheduledNotifications();

    void setScheduledNotifications(boolean scheduled);

    boolean getPollCreationNotification();

    void setPollCreationNotification(boolean enabled);

    boolean getInterviewCreationNotification();

    boolean getForumCreationNotification();

    void setCalendarPermission(boolean granted);

    /**
     * SharedPreferenceManagerImpl returns an empty list rather than null when nothing is stored.
     */
    List<Integer> getNotificationIds();

    void setNotificationIds(List<Integer> ids);

    List<Integer> getCommunityScheduleNotificationIds();

    void setCommunityScheduleNotificationIds(List<Integer> ids);

    boolean getCanShowSubscriptionWillExpire();

    void setCanShowSubscriptionWillExpire(boolean canShow);

    /**
     * SharedPreferenceManagerImpl returns null until a date has been set.
     */
    Date getLastDateSubscriptionWillExpireShown();

    void setLastDateSubscriptionWillExpireShown(Date date);

    String getCampaign();

    void setCampaign(String campaign);

    boolean getDidUserAcceptShareTerms();

    void setHasBeenPromptedToShare(boolean prompted);

    void setShakeToDebugAllowed(boolean allowed);

    /**
     * A partner share code validated before sign-up; null when there is none.
     */
    String getValidatedShareCode();

    /**
     * null clears the code.
     */
    void setValidatedShareCode(String code);

    String getCachedEmail();

    void setCachedEmail(String email);

    String getCachedEncryptedPassword();

    /**
     * Accepts null, which removes the stored password, unlike setCachedEmail.
     */
    void setCachedEncryptedPassword(String password);

    boolean getHomeScreenTutorialShown();

    void setHomeScreenTutorialShown(boolean shown);

    boolean getSeenHomeSwipeTutorial();

    boolean isFreeContentEnabled();

    void setFreeContentEnabled(boolean enabled);

    int getSelectedStarRating();

    void setSelectedStarRating(int rating);

    boolean getSelectedTextRatingDontRemind();

    void setSelectedTextRatingDontRemind(boolean dontRemind);

    Date getSelectedTextRatingReminderDate();

    void setSelectedTextRatingReminderDate(Date date);

    boolean isAutoBackupEnabled();

    void setAutoBackupEnabled(boolean enabled);

    /**
     * Whether turning auto backup off goes without the auto-backup dialog's warning.
     */
    boolean getAutoBackupDialogHidden();

    void setAutoBackupDialogHidden(boolean hidden);
}
