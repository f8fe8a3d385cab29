package com.zalnenor.tww.eight.managers;

import com.zalnenor.tww.eight.network.amplify.ImageSource;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Declared in Java so Kotlin callers can read the flow both as babyAvatarFlow and as
 * getBabyAvatarFlow().
 */
public interface BabyAvatarProvider {

    StateFlow<ImageSource> getBabyAvatarFlow();
}
