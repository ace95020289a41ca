/*
 * Declares the analytics events of trip cancellation: viewing options and details, submitting, and
 * completing with a success flag.
 */
package com.eldevan.mountainview.air.selfserve

import com.eldevan.air.selfserve.TripCancelManager.CancellationOption

interface TripCancelTracker {

    fun viewedTripCancel(selectedOption : CancellationOption)

    fun completedTripCancel(result: CancellationOption, success: Boolean)

    fun viewedTripCancellationDetails()

    fun submittedCancellation()

}
