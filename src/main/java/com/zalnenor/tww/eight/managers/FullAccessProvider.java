package com.zalnenor.tww.eight.managers;

import androidx.lifecycle.LiveData;

/**
 * Declared in Java so Kotlin callers of AccessManager can read the live data both as
 * fullAccessLiveData and as getFullAccessLiveData().
 */
public interface FullAccessProvider {

    LiveData<Boolean> getFullAccessLiveData();
}
