/*
 * Pairing steps as plain data classes. The first three carry the sending device in from, and the
 * parent step also carries a roomId. The other four wrap the whole notification request data of
 * the push.
 */
package com.zalnenor.tww.eight.events

import com.zalnenor.tww.eight.network.pojo.BabyMonitorNotificationSendRequestData

/** Baby monitor pairing steps received as silent pushes, posted on App.bus(). */
data class EventPairDeviceBaby(val from: String)

/**
 * Only the parent's step carries the roomId alongside the sender.
 */
data class EventPairDeviceParent(val from: String, val roomId: String)

data class EventPairDeviceDisconnect(val from: String)

data class EventPairDeviceSync(val data: BabyMonitorNotificationSendRequestData)

data class EventPairDeviceConnect(val data: BabyMonitorNotificationSendRequestData)

data class EventPairDeviceDecline(val data: BabyMonitorNotificationSendRequestData)

data class EventPairDeviceReconnect(val data: BabyMonitorNotificationSendRequestData)
