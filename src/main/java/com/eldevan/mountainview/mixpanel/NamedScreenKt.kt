/*
 * Helpers that find the NamedScreen hosting a fragment and turn a screen into tracking properties.
 */
package com.eldevan.mountainview.mixpanel

import androidx.fragment.app.Fragment
import com.eldevan.mountainview.extensions.toOption
import com.eldevan.mountainview.utils.Option
import java.util.HashMap

/**
 * The safe cast gives null when the activity is absent or isn't a NamedScreen, and that value is
 * wrapped via toOption.
 */
fun Fragment.getParentAsNamedScreen(): Option<NamedScreen> =
    (activity as? NamedScreen).toOption()

fun NamedScreen.getScreenshotProperties(): Map<String, String> {
    val properties = HashMap<String, String>()
    // Every "Activity" occurrence is removed, so "HotelsActivity" becomes "Hotels".
    properties["type"] = javaClass.simpleName.replace("Activity", "")
    properties["screen"] = screenName
    // The "title" key is only present when a title exists.
    title?.let { properties["title"] = it.toString() }
    return properties
}
