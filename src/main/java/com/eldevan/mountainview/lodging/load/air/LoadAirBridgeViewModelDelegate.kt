/*
 * Turns an air-bridge reference into a hotel search location and dates, and reports progress as
 * State. It starts from a loading InnerState, and init enqueues exactly one change. That change
 * either fails at once or, once bridgeManager.lodgingFromAir emits, fills the shared search
 * context and managers and then records the selection. mapState reduces InnerState to Loading,
 * Loaded or Failure.
 */
package com.eldevan.mountainview.lodging.load.air

import com.eldevan.autocomplete.LocationOption
import com.eldevan.lodging.bridge.AirBridgeManager
import com.eldevan.lodging.bridge.model.AirBridgeReference
import com.eldevan.lodging.bridge.model.DateSelection
import com.eldevan.mountainview.lodging.api.lodging.model.toStayDates
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.TravelDatesManager
import com.eldevan.mountainview.lodging.search.model.LocationType
import com.eldevan.mountainview.lodging.search.model.LocationWithType
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class LoadAirBridgeViewModelDelegate constructor(
    private val bridgeManager: AirBridgeManager,
    private val searchHotelContext: SearchHotelContext,
    private val reference: AirBridgeReference?,
    private val selectedLocationManager: SelectedLocationManager,
    private val travelDatesManager: TravelDatesManager,
    private val flowEntryPoint: LodgingSearchEntryPoint?,
) : BaseMviDelegate<LoadAirBridgeViewModelDelegate.InnerState, State, Any>() {

    init {
        if (reference == null) {
            // With no reference there is nothing to look up, so loading ends with nulls and
            // mapState yields Failure.
            enqueue { asChange(InnerState(false, null, null)) }
        } else {
            // If the reference has no stay dates, the lookup uses today and tomorrow, but the
            // dates stored below still come from reference.dates.
            bridgeManager
                .lodgingFromAir(
                    reference.airportCode,
                    reference.dates.stayDates ?: TravelDates.todayAndTomorow.toStayDates()
                )
                .map { selection ->
                    { _: InnerState ->
                        val dates: DateSelection = reference.dates
                        val type = LocationWithType(selection, LocationType.Generic)
                        // These writes to shared state run only when a lookup succeeds, as part of
                        // applying the change; an error replaces the whole change with the
                        // null-filled one.
                        selectedLocationManager.setLocation(type)
                        searchHotelContext.selectedLocation = type
                        val picked = dates.travelDates
                        travelDatesManager.travelDates = picked
                        searchHotelContext.selectedDayRange = picked
                        // A null entry point from the fragment arguments falls back to the
                        // post-flight entry point.
                        searchHotelContext.entryPoint = flowEntryPoint ?: LodgingSearchEntryPoint.PostFlightFlowCMS
                        searchHotelContext.guestCount = reference.lodgingGuestCount

                        asChange(InnerState(false, selection, dates))
                    }
                }
                .onErrorReturn { { asChange(InnerState(false, null, null)) } }
                .let { enqueue(it) }
        }
    }

    /**
     * loading is true until the enqueued change is applied, so the screen starts in Loading.
     */
    override val initialChange: Change<InnerState, Any> = asChange(InnerState(true, null, null))

    override fun mapState(innerState: InnerState): State =
        if (innerState.loading) {
            State.Loading
        } else {
            innerState.run {
                // Loaded needs both values, e.g. a selection with null stayDates still gives
                // Failure.
                if (selection != null && stayDates != null) State.Loaded(selection, stayDates.travelDates) else State.Failure
            }
        }

    data class InnerState(val loading: Boolean, val selection: LocationOption?, val stayDates: DateSelection?)

}
