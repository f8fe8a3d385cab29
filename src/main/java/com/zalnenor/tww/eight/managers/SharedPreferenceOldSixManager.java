package com.zalnenor.tww.eight.managers;

import com.zalnenor.tww.eight.pojo.Baby;
import com.zalnenor.tww.eight.pojo.Diary;
import com.zalnenor.tww.eight.pojo.DiarySleep;
import com.zalnenor.tww.eight.pojo.PushNotification;

import java.util.List;

/**
 * Preferences written by the previous app version ("six_prefs"). Declared in Java so Kotlin
 * callers can use each getter both as a property and as a call.
 */
public interface SharedPreferenceOldSixManager {

    String getLanguage();

    List<Baby> getOldBabies();

    List<Diary> getOldDiaries();

    List<DiarySleep> getOldDiarySleeps();

    boolean isGdprConsentGiven();

    List<Long> getCalendarIDs();

    void addCalendarIDs(List<Long> ids);

    void addNotification(PushNotification notification);
}
