/*
 * Declares the callback a booking-step loader coordinator also implements to receive finished
 * confirmation details along with the step's Params.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderCoordinator

interface ConfirmationDetailsCoordinator : BookingStepLoaderCoordinator {

    fun onConfirmationDetailsCompleted(
        params: Params,
        details: ConfirmationDetailsManagerModels.ConfirmationDetails
    )
}
