package com.zalnenor.tww.eight.managers;

/**
 * The forum session token the backend hands out with the user data. Declared in Java so Kotlin
 * callers can read it both as sessionToken and as getSessionToken().
 */
public interface SessionTokenHolder {

    String getSessionToken();

    void setSessionToken(String sessionToken);
}
