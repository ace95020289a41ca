/*
 * The car rental version of GroundRentalFragment takes its view model, coordinator and tracker
 * from the navigation scope. It logs a screen view once its view exists, and it turns a
 * GoToCarRental effect into starting the rental flow and then closing.
 */
package com.eldevan.mountainview.ground.rental

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldevan.ground.rental.Effect
import com.eldevan.ground.rental.GroundRentalFragment
import com.eldevan.ground.rental.GroundRentalViewModel
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class CarGroundRentalFragment : GroundRentalFragment() {

    override val viewModelGround: GroundRentalViewModel by unsafeInjectScoped()
    private val coordinator: GroundRentalCoordinator by unsafeInjectScoped()
    private val tracker: GroundRentalTracker by unsafeInjectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning null leaves the fragment without a view, so onViewCreated and its screen-view
        // tracking are not reached.
        if (isScopeInvalid()) return null
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tracker.onViewedCarAdvertisementScreen()
    }

    override fun consume(effect: Effect) {
        when(effect) {
            is Effect.GoToCarRental -> goToCarRentalFlow(effect)
            // A failed details fetch gets no UI reaction here.
            Effect.GetGroundRentalDetailsFailure -> {} // no-op
        }
    }


    private fun goToCarRentalFlow(effect: Effect.GoToCarRental) {
        // Only the first upcoming flight is used. If there are no flights, or the route or
        // destination is missing, null is passed for both coordinator arguments.
        val destination = effect.upcomingFlights.firstOrNull()?.route?.destination?.code
        coordinator.startCarRentalFlow(destination, destination)
        tracker.onChosenCarAdvertisement(effect.trackingProperties)
        close()
    }

}
