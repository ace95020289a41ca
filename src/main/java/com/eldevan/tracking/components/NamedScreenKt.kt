@file:JvmName("NamedScreenKt")

package com.eldevan.tracking.components

import android.app.Activity
import org.koin.core.parameter.DefinitionParameters

fun getScreenName(parameters: DefinitionParameters): String {
    // Only the first parameter is read, and it must be an Activity or the cast throws.
    return if (parameters.values.isNotEmpty()) getScreenName(parameters.get<Activity>(0))
    else ""
}

/**
 * Builds a new map on each read; "HomeActivity" gives type "Home".
 */
val NamedScreen.screenshotProperties: HashMap<String, String>
    get() = hashMapOf(
        "type" to this::class.java.simpleName.replace("Activity", ""),
        "screen" to screenName
    ).also { map ->
        title?.toString()?.let { map["title"] = it }
    }

fun getScreenName(activity: Activity): String =
    (activity as? NamedScreen)?.screenName ?: activity.javaClass.simpleName

/**
 * The same name as getScreenName(activity), in the receiver form some callers use.
 */
@JvmName("getScreenNameOf")
fun Activity.getScreenName(): String = getScreenName(this)

/**
 * The same name again, read as a property of the activity.
 */
val Activity.screenName: String
    @JvmName("screenNameOf") get() = getScreenName(this)
