/*
 * Wraps the activity as a function that returns it on every call.
 */
package com.eldevan.mountainview.launch

import android.app.Activity

class ActivityProvider(private val activity: Activity) : () -> Any? by {
    activity
}
