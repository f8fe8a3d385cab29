/*
 * Wraps android.util.Log for debug and error output under a default tag, and separately appends
 * baby monitor events to a text file in app storage. Null messages are dropped and not logged.
 */
package com.zalnenor.tww.eight.managers

import android.content.Context
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class Logging {

    enum class BabyMonitorLogType {
        Parent, Baby, None
    }

    enum class BabyMonitorTagType {
        ActivityLifecycle, MonitorLifecycle
    }

    val tag = "Wonderweeks"

    fun log(message: String?) {
        log(tag, message)
    }

    fun log(tag: String, message: String?) {
        message?.let {
            Log.d(tag, it)
        }
    }

    fun logError(throwable: Throwable) {
        Log.e(tag, "Error: ", throwable)
    }

    fun logError(tag: String, message: String?) {
        message?.let {
            Log.e(tag, it)
        }
    }

    /**
     * Each call opens filesDir/baby_monitor/baby_monitor_log.txt in append mode, creating the
     * directory and file on first use. It writes one line as timestamp - log type - tag - message,
     * then closes the file.
     */
    fun logBabyMonitor(context: Context, babyMonitorLog: BabyMonitorLogType, tag: BabyMonitorTagType, message: String) {
        try {
            var path = context.filesDir.absolutePath
            path += File.separator + "baby_monitor"

            val filepath = path + File.separator + "baby_monitor_log"

            val dir = File(path)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            val file = File("$filepath.txt")
            if (!file.exists()) {
                file.createNewFile()
            }

            val writer = BufferedWriter(FileWriter(file, true))

            val calendar = Calendar.getInstance()
            // Timestamps use the device's default locale and time zone, at one-second resolution.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            writer.append(sdf.format(calendar.time))
            writer.append(" - ")
            writer.append(babyMonitorLog.toString())
            writer.append(" - ")
            writer.append(tag.toString())
            writer.append(" - ")
            writer.append(message)
            writer.newLine()
            writer.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
