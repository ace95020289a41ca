/*
 * Reports a lodging cover that failed to load, with its error.
 */
package com.eldevan.mountainview.lodging.load.lodging

interface LoadLodgingCoverTracker {
    fun onCoverFailedToLoad(error: Throwable)
}
