/*
 * Defines a contract with one call to start loading a share link for a trip and passengers, and
 * one to share a given link string.
 */
package com.eldevan.air.search

import com.eldevan.air.api.AppPassengers
import com.eldevan.air.models.shopping.Trip

interface ShareCoordinator {
    fun startShareLinkLoader(
        passengers: AppPassengers,
        trip: Trip,
        source: String,
        channel: String,
        isRoundTrip: Boolean,
    )

    fun onShare(deferredShareLink: String)
}
