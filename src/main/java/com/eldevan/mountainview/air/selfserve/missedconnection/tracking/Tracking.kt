/*
 * Bundles a screen name and its button labels into one data value, where secondaryButton may be
 * null.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.tracking

class Tracking {
    data class ModalTrackingState(
        val screen: String,
        val primaryButton: String,
        val secondaryButton: String?
    )
}
