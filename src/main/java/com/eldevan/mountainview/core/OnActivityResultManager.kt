package com.eldevan.mountainview.core

/**
 * Singleton used to track lambdas (given a request code) to handle [Activity.onActivityResult]
 */
internal object OnActivityResultManager {

    /**
     * Shared by all activities; a later entry replaces one with the same request code.
     */
    val map = mutableMapOf<Int, OnActivityResult>()
}
