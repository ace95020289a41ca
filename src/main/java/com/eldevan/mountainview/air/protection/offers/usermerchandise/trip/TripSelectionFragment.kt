/*
 * Adds scoped dependencies to the shared trip selection fragment and turns view model effects into
 * side effects. TripsViewed records the view and sets the action bar title. CtaTapped records the
 * tap, then hands control to the coordinator. The view model, coordinator and tracker all come
 * from the same navigation scope.
 */
package com.eldevan.mountainview.air.protection.offers.usermerchandise.trip

import android.os.Bundle
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseCoordinator
import com.eldevan.air.protection.offers.usermerchandise.UserMerchandiseTracker
import com.eldevan.air.protection.offers.usermerchandise.trip.Effect
import com.eldevan.air.protection.offers.usermerchandise.trip.TripSelectionViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class TripSelectionFragment : com.eldevan.air.protection.offers.usermerchandise.trip.TripSelectionFragment() {

    /**
     * Resolved lazily, so the scope must exist the first time the base class reads it.
     */
    override val viewModel: TripSelectionViewModel by unsafeInjectScoped()

    private val coordinator: UserMerchandiseCoordinator by unsafeInjectScoped()

    private val tracker: UserMerchandiseTracker by unsafeInjectScoped()

    override fun consume(effect: Effect) {
        when (effect) {
            is Effect.TripsViewed -> {
                // The safe cast means the title changes only when the host is
                // TripSelectionActivity. Under any other host the title step is skipped silently.
                tracker.trackUpcomingTripsViewed(effect.trackingProperties)
                (activity as? TripSelectionActivity)?.supportActionBar?.title = effect.screenTitle
            }
            is Effect.CtaTapped -> {
                // Tracking runs before the coordinator call, so the tap is recorded even if the
                // coordinator moves away from this screen.
                tracker.trackConfirmTripTapped(effect.trackingProperties)
                coordinator.onConfirmTripCtaClicked()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isScopeInvalid()
    }
}
