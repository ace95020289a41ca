package com.eldevan.mountainview.core

import android.app.Activity

/** Handles the answer to a permission request: the permissions and their grant results. */
typealias OnRequestPermissionResult = (Array<String>, IntArray) -> Unit

/**
 * Singleton used to track lambdas (given a request code) to handle [Activity.onRequestPermissionsResult]
 */
internal object OnRequestPermissionResultManager {

    /**
     * Contains lambdas mapped against the first requestCode for a grouped set of permissions to request
     */
    val map = mutableMapOf<Class<out Activity>, MutableMap<Int, OnRequestPermissionResult>>()

    /**
     * Used during internal handling (during [Activity.onRequestPermissionsResult]) to keep track of which permission requests need to be notified
     */
    val allRequestsMap = mutableMapOf<Int, OnRequestPermissionResult?>()

    /**
     * Runs and removes the callback that the activity's class registered for the request code.
     */
    fun callOnRequestPermissionResult(activity: Activity, requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        map[activity.javaClass]?.remove(requestCode)?.invoke(permissions, grantResults)
    }
}
