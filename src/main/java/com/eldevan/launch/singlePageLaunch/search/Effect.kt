/*
 * Lists the one-shot events that the slim search view model emits alongside its State, as
 * LiveDataViewModel<State, Effect> in SlimSearchViewModel declares. The subclasses fall into a few
 * groups. Search launches carry the filled-in form for flights, hotels, homes or cars. Default
 * flows start with no input. Field taps carry the current values for a location, date, traveler or
 * time picker. Tracking events record tab views and field taps. Data classes compare by their
 * fields, so two effects with the same values are equal.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.TripFilter
import com.eldevan.ground.model.AvailabilitySearchParams
import com.eldevan.mountainview.homes.model.autocomplete.LocationWithType
import com.eldevan.mountainview.homes.model.search.HomesGuests
import com.eldevan.air.search.models.MultiCityRoute
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabLocationFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchFlightsTabTripType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHomesTabFieldType
import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchHotelsTabFieldType
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.wdullaer.materialdatetimepicker.time.Timepoint
import org.joda.time.LocalDate

sealed class Effect {
    /**
     * Carries the tabs that were shown, as the delegate's inner tab entries.
     */
    data class OnTabsViewed(
            val tabTypes: List<SlimSearchViewModelDelegate.InnerState.Tab>
    ) : Effect()

    /** DESTINATION **/

    data class OnSearchFlights(
            val route: Route,
            val travelDates: TravelDates,
            val passengers: TravelersCount,
            val tripFilter: TripFilter
    ) : Effect()
    /**
     * Hotels use the lodging package's own LocationWithType and TravelDates. These are distinct
     * from the homes types imported at the top, so they are fully qualified. contextId names the
     * hotel search scope the coordinator opens the search in.
     */
    data class OnSearchHotels(
            val contextId: String,
            val location: com.eldevan.mountainview.lodging.search.model.LocationWithType,
            val dates: com.eldevan.mountainview.lodging.calendar.model.TravelDates,
            val guests: LodgingGuestCount
    ) : Effect()
    /**
     * The homes TravelDates is fully qualified because the bare name TravelDates already refers to
     * the imported flights type; location and guests come from the homes model package.
     */
    data class OnSearchHomes(val location: LocationWithType,
                             val dates: com.eldevan.mountainview.homes.model.search.TravelDates,
                             val guests: HomesGuests) : Effect()

    /**
     * A cars search carries everything in one AvailabilitySearchParams rather than in separate
     * fields.
     */
    data class OnSearchCars(val searchParams: AvailabilitySearchParams) : Effect()

    /** DEFAULT **/

    object OnStartDefaultFlightsFlow : Effect()
    /**
     * The default-flow objects carry no input, and each is a single instance, so repeated
     * emissions of one are equal.
     */
    object OnStartDefaultHotelsFlow : Effect()
    object OnStartDefaultHomesFlow : Effect()
    object OnStartDefaultCarsFlow : Effect()

    /** HOTELS **/

    data class TrackHotelsInputFieldTapped(val fieldType: ExposedSearchHotelsTabFieldType) : Effect()
    /**
     * Unlike the homes taps, these hotel taps carry no current values, only contextId.
     */
    data class OnSelectHotelLocation(val contextId: String) : Effect()
    data class OnSelectHotelDates(val contextId: String) : Effect()
    data class OnSelectHotelTravelers(val contextId: String) : Effect()
    object OnViewHotelTab : Effect()

    /** CARS **/

    data class TrackCarsInputFieldTapped(val fieldType: ExposedSearchCarsTabFieldType) : Effect()
    /**
     * Both dates are the current pick-up and drop-off values.
     */
    data class OpenCarsDateSelection(val pickUpDate: LocalDate, val dropOffDate: LocalDate) : Effect()
    /**
     * A location is null while none has been picked, and fieldType tells the receiver which
     * location field was tapped.
     */
    data class OnSelectCarLocationField(
            val selectedPickUpLocation: AvailabilitySearchParams.LocationId?,
            val selectedDropOffLocation: AvailabilitySearchParams.LocationId?,
            val isSameDropOff: Boolean,
            val fieldType: ExposedSearchCarsTabLocationFieldType
    ) : Effect()

    /**
     * Opens a time picker at [selectedTime], no earlier than [minimumTime] when one is set, in
     * steps of [interval]; the picked time goes to [onTimeSelected].
     */
    data class OpenTimePickerDialog(
            val fieldType: ExposedSearchCarsTabTimeFieldType,
            val selectedTime: Timepoint,
            val minimumTime: Timepoint?,
            val interval: Timepoint,
            val onTimeSelected: (Timepoint) -> Unit
    ) : Effect()
    object OnViewCarTab : Effect()

    /** FLIGHTS **/

    data class OnSelectFlightFieldV1(val tripType: ExposedSearchFlightsTabTripType) : Effect()
    data class OnTrackFlightInputField(val fieldType: ExposedSearchFlightsTabFieldType) : Effect()
    data class OnSelectFlightLocation(val tripType: ExposedSearchFlightsTabTripType) : Effect()
    /**
     * The multi-city taps carry the full trip list with index rather than a single leg, plus
     * startDate.
     */
    data class OnSelectMultiCityLocation(val index: Int, val trip: List<MultiCityRoute>, val startDate: LocalDate) : Effect()
    data class OnSelectMultiCityTravelDates(val index: Int, val trip: List<MultiCityRoute>, val startDate: LocalDate) : Effect()
    /**
     * A multi-city search takes the complete leg list and the passenger count instead of one
     * Route.
     */
    data class OnSearchMultiCityFlights(val trip: List<MultiCityRoute>, val passengers: TravelersCount) : Effect()
    /**
     * route is nullable, so a date tap can be sent before any route is set.
     */
    data class OnSelectFlightTravelDates(val route: Route?, val tripType: ExposedSearchFlightsTabTripType) : Effect()
    /**
     * Carries the travelers count as it stands when the field is tapped.
     */
    data class OnSelectFlightTravelersCount(val currentTravelers: TravelersCount) : Effect()
    data class OnSelectFlightTripType(val tripType: ExposedSearchFlightsTabTripType) : Effect()
    object OnViewFlightTab : Effect()

    /** HOMES **/

    object OnHomesLocationTapped : Effect()
    /**
     * The homes date and traveler taps carry the current values, while the location tap carries
     * none.
     */
    data class OnHomesDatesTapped(val dates: com.eldevan.mountainview.homes.model.search.TravelDates) : Effect()
    data class OnHomesTravelersTapped(val guests: HomesGuests) : Effect()
    /**
     * The Track effects name only the tapped field type, with one enum type per tab.
     */
    data class TrackHomesInputFieldTapped(val fieldType: ExposedSearchHomesTabFieldType) : Effect()
    object OnViewHomesTab : Effect()
}
