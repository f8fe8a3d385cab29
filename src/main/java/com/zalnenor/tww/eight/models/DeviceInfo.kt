/*
 * Holds the language, device, OS and app version strings that describe a device.
 */
package com.zalnenor.tww.eight.models

data class DeviceInfo(
    val language: String,
    val device: String,
    val os: String,
    val appVersion: String,
)
