/*
 * Contract for sharing trip details as plain text.
 */
package com.eldevan.mountainview.booking.tripsummary

interface TripDetailCoordinator {
    fun share(sharingText: String)
}
