package com.zalnenor.tww.eight.network.pojo

/**
 * The data of a silent baby monitor pairing push, mapped by Gson from its string values.
 * monitorRequestType "1" is the baby station, "2" the parent station (with monitorRoomId) and "4"
 * a disconnect; the other messages name their step in monitorAction or monitorAnswer.
 */
data class BabyMonitorNotificationSendRequestData(
    val monitorRequestType: String? = null,
    val monitorFrom: String? = null,
    val monitorRoomId: String? = null,
    val monitorAction: String? = null,
    val monitorAnswer: String? = null
) {
    fun isActionSync(): Boolean = monitorAction == "sync"

    fun isActionConnect(): Boolean = monitorAction == "connect"

    fun isActionReconnect(): Boolean = monitorAction == "reconnect"

    fun isAnswerDecline(): Boolean = monitorAnswer == "decline"
}
