package com.eldevan.mountainview.ground.rental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.ground.rental.Effect
import com.eldevan.ground.rental.GroundRentalFragment
import com.eldevan.ground.rental.GroundRentalViewModel
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.injectScoped
import com.eldevan.navigation.isScopeInvalid

class CarGroundRentalFragment : GroundRentalFragment() {

    /**
     * These delegates resolve on first access, not at construction. Each throws if the fragment
     * has no context id.
     */
    override val viewModelGround: GroundRentalViewModel by injectScoped(
        lazy { getContextId() ?: error("Missing contextId for $javaClass") },
        null,
        GroundRentalViewModel::class.java,
        lazy { requireActivity() },
        lazy { this },
        null
    )
    private val coordinator: GroundRentalCoordinator by injectScoped(
        lazy { getContextId() ?: error("Missing contextId for $javaClass") },
        null,
        GroundRentalCoordinator::class.java,
        lazy { requireActivity() },
        lazy { this },
        null
    )
    private val tracker: GroundRentalTracker by injectScoped(
        lazy { getContextId() ?: error("Missing contextId for $javaClass") },
        null,
        GroundRentalTracker::class.java,
        lazy { requireActivity() },
        lazy { this },
        null
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null skips inflation, and Android then never calls onViewCreated. The tracker
        // is not touched for an invalid scope.
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including recreation after the view is destroyed.
        tracker.onViewedCarAdvertisementScreen()
    }

    override fun consume(effect: Effect) {
        when(effect) {
            is Effect.GoToCarRental -> goToCarRentalFlow(effect)
            // A details failure produces no navigation or tracking here.
            Effect.GetGroundRentalDetailsFailure -> {} // no-op
        }
    }


    /**
     * Uses the coordinator and tracker first and calls close() last.
     */
    private fun goToCarRentalFlow(effect: Effect.GoToCarRental) {
        coordinator.startCarRentalFlow(effect.upcomingFlights, effect.upcomingHotelBooking)
        tracker.onChosenCarAdvertisement(effect.trackingProperties)
        close()
    }

}
