/*
 * Exposes two boolean experiment flags read as plain properties, not streams.
 */
package com.eldevan.mountainview.air.book

interface BookingExperimentsManager {
    val authorizationOnFailureFlowAvailable: Boolean
    val swipeToPayVisibilityExperimentAvailable: Boolean
}
