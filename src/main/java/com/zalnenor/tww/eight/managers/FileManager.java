package com.zalnenor.tww.eight.managers;

/**
 * Declared in Java so Kotlin callers can read the avatar directory both as a property and as a
 * call.
 */
public interface FileManager {

    String getAvatarDirPath();

    void changeBabyFileName(String oldFileName, String newFileName);
}
