package com.zalnenor.tww.eight.managers;

/**
 * Declared in Java so Kotlin callers can use isStandaloneMonitorApp both as a property and as a
 * call.
 */
public interface FlavorManager {

    boolean isStandaloneMonitorApp();
}
