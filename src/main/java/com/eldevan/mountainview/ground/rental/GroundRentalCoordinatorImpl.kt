/*
 * Routes car-rental screens through a navigator. For date selection, it passes the navigator a
 * callback that parses the published JSON state with Gson and writes the chosen dates into the
 * shared user-selection provider. The other overrides forward their arguments unchanged. The
 * companion operator resolves a coordinator from a new Koin scope for a given activity.
 */
package com.eldevan.mountainview.ground.rental

import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.ground.api.SearchParamsFlowState
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.ground.model.DateSelection
import com.eldevan.launch.singlePageLaunch.manager.search.CarsUserSelectionProvider
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.remote_ui.loader.PublishStateHandler
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf
import java.util.UUID

class GroundRentalCoordinatorImpl(
    private val navigator: GroundRentalNavigator,
    private val carsUserSelectionProvider: CarsUserSelectionProvider,
    private val gson: Gson
) : GroundRentalCoordinator {

    override fun openDateSelection(dateSelection: DateSelection) {
        // The navigator keeps this handler and calls it later with the state the date screen
        // publishes. It captures gson and the provider from this coordinator.
        val publishStateHandler = object : PublishStateHandler {
            override fun publishState(response: JsonObject) {
                val state = gson.fromJson<SearchParamsFlowState>(response, SearchParamsFlowState::class.java)
                // Only pickUp and dropOff from the parsed state are copied, into a fresh
                // DateSelection.
                carsUserSelectionProvider.setDates(
                    DateSelection(
                        state.dateSelection.pickUp,
                        state.dateSelection.dropOff
                    )
                )
            }
        }
        navigator.openDateSelection(publishStateHandler, dateSelection)
    }

    override fun showCarRentalResults(availabilitySearchParams: AvailabilitySearchParams) =
        navigator.showCarRentalResults(availabilitySearchParams)

    override fun startCarRentalFlow(searchId: String?, vehicleId: String?) {
        navigator.showCarRentalFlow(searchId, vehicleId)
    }

    override fun startCarRentalFlowWithVehicle(
        availResponsePayload: JsonElement,
        vehicleAvailabilityPayload: JsonElement
    ) {
        navigator.showCarRentalFlowWithVehicle(availResponsePayload, vehicleAvailabilityPayload)
    }

    override fun startCarRentalPostBookingFlow(carRentalId: String) {
        navigator.showCarRentalPostBookingFlow(carRentalId)
    }

    companion object : KoinComponent {
        operator fun get(
            activity: FragmentActivity,
            scopeId: String = UUID.randomUUID().toString()
        ): GroundRentalCoordinator {
            // Without a scopeId, each call creates a scope under a new random id. The activity is
            // passed as a definition parameter for resolving the coordinator.
            return getKoin().createScope(scopeId, Scopes.groundRental)
                .get<GroundRentalCoordinator> { parametersOf(activity) }
        }
    }
}
