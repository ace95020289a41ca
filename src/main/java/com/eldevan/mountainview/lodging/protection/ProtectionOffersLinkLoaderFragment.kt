package com.eldevan.mountainview.lodging.protection

import com.eldevan.common.loader.LoaderControlledError
import com.eldevan.common.loader.State
import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment

class ProtectionOffersLinkLoaderFragment : InitialLinkLoaderFragment() {
    companion object {
        @JvmField
        var currentFlowIndex = -1

        /**
         * Shared static state: it must be assigned before onError or a published state runs, or
         * access throws.
         */
        lateinit var coordinator: BookingCoordinator
    }

    /**
     * Dialog states are deliberately not shown by this loader.
     */
    override fun State.Dialog<Throwable>.display() {
        // no-op
    }

    /**
     * A failed load still reports the flow as viewed, with no offers.
     */
    override fun onError(params: String, cause: LoaderControlledError<out Throwable>) {
        super.onError(params, cause)

        coordinator.onProtectionOffersFlowViewed(
                protectionOffers = null,
                currentFlowIndex = currentFlowIndex
        )
    }
}
