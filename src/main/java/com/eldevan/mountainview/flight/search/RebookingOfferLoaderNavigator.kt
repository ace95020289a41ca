package com.eldevan.mountainview.flight.search

/**
 * An interface defining navigation to the rebooking offer loader.
 */
interface RebookingOfferLoaderNavigator {
    /**
     * Navigates to the self-serve rebooking loader.
     */
    fun openSelfServeRebookingLoader()
}
