package com.eldevan.mountainview.core

/**
 * Singleton used to track lambdas (given a request code) to handle [Activity.onRequestPermissionsResult]
 */
internal object OnRequestPermissionResultManager {

    /**
     * Contains lambdas mapped against the first requestCode for a grouped set of permissions to request
     */
    val map = mutableMapOf<Int, OnRequestPermissionResult>()

    /**
     * Used during internal handling (during [Activity.onRequestPermissionsResult]) to keep track of which permission requests need to be notified
     */
    val allRequestsMap = mutableMapOf<Int, OnRequestPermissionResult?>()
}
