/*
 * Screen states for loading a payment: in progress, loaded with a reservation and optional entry
 * point, failed, or a remote-UI modal failure.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint

sealed class ViewState {
    object Loading : ViewState()
    data class Success(
        val reservation: SlimLodgingReservation,
        val entryPoint: LodgingSearchEntryPoint?
    ) : ViewState()

    /**
     * The restartBooking lambda is part of the data class, so two Failure values are equal only if
     * they hold the same function instance.
     */
    data class Failure(val error: Exception?, val ignoreRemoteuiHandler: Boolean, val restartBooking: () -> Unit) :
        ViewState()

    object RemoteuiModalFailure : ViewState()
}
