package com.zalnenor.tww.eight.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.AttributeSet
import androidx.annotation.StringRes

/**
 * Formats count with singularRes when it is 1, else with pluralRes.
 */
fun Context.getSingularPluralString(count: Int, @StringRes singularRes: Int, @StringRes pluralRes: Int): String =
    getString(if (count == 1) singularRes else pluralRes, count)

/**
 * The string resource named name, or null when there is none. lowercase looks the name up in
 * lower case, as resource names are.
 */
fun Context.getStringFromResNameOrNull(name: String, lowercase: Boolean = false): String? {
    val id = resources.getIdentifier(if (lowercase) name.lowercase() else name, "string", packageName)
    return if (id == 0) null else getString(id)
}

fun Context.getStringFromResName(name: String): String? = getStringFromResNameOrNull(name)

fun Context.getCurrentVersion(): String =
    packageManager.getPackageInfo(packageName, 0).versionName ?: ""

val Context.isNetworkConnected: Boolean
    get() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

/**
 * The label that a layout gives a custom view with the standard android:text attribute, if any.
 */
fun Context.layoutText(attrs: AttributeSet?): CharSequence? =
    obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text)).run { getText(0).also { recycle() } }
