// Stand-in for Amplify's Pinpoint analytics plugin (only the 1.x plugin is served, which Amplify
// core 2.x can't load; this class takes its place by name): events are recorded in memory and
// logged instead of being sent to Pinpoint.
package com.amplifyframework.analytics.pinpoint

import android.content.Context
import android.util.Log
import com.amplifyframework.analytics.AnalyticsEventBehavior
import com.amplifyframework.analytics.AnalyticsPlugin
import com.amplifyframework.analytics.AnalyticsProperties
import com.amplifyframework.analytics.UserProfile
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList

class AWSPinpointAnalyticsPlugin : AnalyticsPlugin<Void?>() {

    /**
     * One recorded event: its name and properties, with the global properties and user then set.
     */
    data class RecordedEvent(val name: String, val properties: Map<String, Any?>, val userId: String?)

    private val recordedEvents: MutableList<RecordedEvent> = CopyOnWriteArrayList()

    private val globalProperties = mutableMapOf<String, Any?>()
    private var userId: String? = null
    private var enabled = true

    override fun getPluginKey(): String = "awsPinpointAnalyticsPlugin"

    override fun configure(pluginConfiguration: JSONObject, context: Context) {}

    override fun getEscapeHatch(): Void? = null

    override fun getVersion(): String = "local"

    override fun identifyUser(userId: String, profile: UserProfile?) {
        this.userId = userId
    }

    override fun disable() {
        enabled = false
    }

    override fun enable() {
        enabled = true
    }

    private fun record(name: String, properties: Map<String, Any?>) {
        if (!enabled) return
        val event = RecordedEvent(name, globalProperties + properties, userId)
        recordedEvents.add(event)
        Log.d("AWSPinpointAnalytics", event.toString())
    }

    private fun AnalyticsProperties.toMap(): Map<String, Any?> = associate { it.key to it.value.value }

    override fun recordEvent(eventName: String) = record(eventName, emptyMap())

    override fun recordEvent(analyticsEvent: AnalyticsEventBehavior) =
        record(analyticsEvent.name, analyticsEvent.properties.toMap())

    override fun registerGlobalProperties(properties: AnalyticsProperties) {
        globalProperties.putAll(properties.toMap())
    }

    override fun unregisterGlobalProperties(vararg propertyNames: String) {
        propertyNames.forEach { globalProperties.remove(it) }
    }

    override fun flushEvents() {
        Log.d("AWSPinpointAnalytics", "${recordedEvents.size} events recorded")
    }
}
