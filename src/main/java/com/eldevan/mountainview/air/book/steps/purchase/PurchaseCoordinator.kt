package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderCoordinator

interface PurchaseCoordinator : BookingStepLoaderCoordinator {

    /**
     * Called once the purchase went through, with the booked itinerary.
     */
    fun onPurchaseCompleted(result: ShareableItinerary)
}
