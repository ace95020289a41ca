package com.eldevan.mountainview.core

import android.app.Activity
import android.content.Intent

/** Handles one activity result: the result code and the returned data. */
typealias OnActivityResult = (Int, Intent?) -> Unit

/**
 * Singleton used to track lambdas (given a request code) to handle [Activity.onActivityResult]
 */
internal object OnActivityResultManager {

    /**
     * Shared by all activities; a later entry replaces one with the same request code.
     */
    val map = mutableMapOf<Class<out Activity>, MutableMap<Int, OnActivityResult>>()

    fun addOnActivityResult(activity: Activity, requestCode: Int, callback: OnActivityResult) {
        map.getOrPut(activity.javaClass) { LinkedHashMap() }[requestCode] = callback
    }

    /**
     * Runs and removes the callback that the activity's class registered for the request code.
     */
    fun callOnActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        map[activity.javaClass]?.remove(requestCode)?.invoke(resultCode, data)
    }
}
