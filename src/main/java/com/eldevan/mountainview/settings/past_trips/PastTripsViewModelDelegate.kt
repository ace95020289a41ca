/*
 * Backs a past-trips screen by reloading flights, hotel bookings and car rentals, then combining
 * the provider's past and upcoming lists into InnerState and mapping that to a State of display
 * lists and callbacks. Once the reloads complete, six provider streams are zipped into one state
 * change. The search text lives in a MutableLiveData outside InnerState, and filtered() reads it
 * whenever the loaded lists or the text change. Each click callback enqueues a one-shot Effect,
 * and mapState passes every callback into each State it builds.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.lifecycle.MutableLiveData

import com.eldevan.air.selfserve.BookingDetails
import com.eldevan.ground.parcelable.GroundParcelable
import com.eldevan.ground.parcelable.GroundParcelable.CarRental
import com.eldevan.mountainview.lodging.api.booking.quote.model.AppReservation
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

import io.reactivex.Completable
import io.reactivex.rxkotlin.Observables

class PastTripsViewModelDelegate(
    pastTripsProvider: PastTripsProvider
) : BaseMviDelegate<PastTripsViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Each handler is built once as a field, so every State from mapState carries the same
     * function instances.
     */
    private val onBackClicked: () -> Unit = { enqueue { withEffects(Effect.OnBack) } }
    private val onBookingClicked: (Itinerary) -> Unit = { itinerary ->
        enqueue { withEffects(Effect.OnBooking(itinerary)) }
    }
    private val onHotelClicked: (AppReservation) -> Unit = { appReservation ->
        enqueue { withEffects(Effect.OnHotel(appReservation)) }
    }
    private val onCarsClicked: (CarRental) -> Unit = { carRental ->
        enqueue { withEffects(Effect.OnCars(carRental)) }
    }
    private val onBookFlightClicked: () -> Unit = { enqueue { withEffects(Effect.OnBookFlight) } }
    private val onBookHotelClicked: () -> Unit = { enqueue { withEffects(Effect.OnBookHotel) } }
    private val onBookCarClicked: () -> Unit = { enqueue { withEffects(Effect.OnBookCar) } }
    /**
     * The LiveData is written before enqueueing, so filtered() reads the new text when the change
     * runs against the current state.
     */
    private val onSearchTextChanged: (String) -> Unit = { newText ->
        searchText.value = newText
        enqueue { filtered().asChange() }
    }

    private val searchText = MutableLiveData("")

    /**
     * Starts in loading so the screen waits before the reloads are subscribed in init.
     */
    override val initialChange: Change<InnerState, Effect> =
        InnerState(
            loading = true
        ).asChange()

    init {
        // mergeArray runs the three reloads together and completes only when all of them complete,
        // and andThen subscribes to the zipped streams only after that.
        Completable.mergeArray(
            pastTripsProvider.reloadFlights(),
            pastTripsProvider.reloadHotelBookings(),
            pastTripsProvider.reloadCarRentals()
        )
            .doOnSubscribe {
                // Marks loading again whenever the reload chain is subscribed.
                enqueue { copy(loading = true).asChange() }
            }
            .doOnDispose {
                // Clears loading if the reload subscription is disposed, so the flag is not left
                // set.
                enqueue { copy(loading = false).asChange() }
            }
            .andThen(
                Observables.zip(
                    pastTripsProvider.pastFlights,
                    pastTripsProvider.upcomingFlights,
                    pastTripsProvider.pastHotelBookings,
                    pastTripsProvider.upcomingHotelBookings,
                    pastTripsProvider.pastCarRentals,
                    pastTripsProvider.upcomingCarRentals
                ) { pastFlights, upcomingFlights, pastHotelBookings, upcomingHotelBookings, pastCarRentals, upcomingCarRentals ->
                    val change: InnerState.() -> Change<InnerState, Effect> = {
                        copy(
                            pastBookings = pastFlights,
                            upcomingBookings = upcomingFlights,
                            pastHotels = pastHotelBookings,
                            upcomingHotels = upcomingHotelBookings,
                            pastCars = pastCarRentals,
                            upcomingCars = upcomingCarRentals,
                            loading = false
                        ).filtered().asChange()
                    }
                    // The zip emits a function rather than a state; enqueue applies it to whatever
                    // InnerState is current, and a fresh emission arrives only once all six
                    // streams have each emitted again, pairing values by position.
                    change
                }
            )
            .let(::enqueue)
    }

    // Keeps the loaded trips whose destination, hotel name or drop-off city contains the trimmed search text.
    private fun InnerState.filtered(): InnerState {
        // A null text counts as empty, and trimming means a query such as " Denver " matches as
        // "Denver".
        val text = (searchText.value ?: "").trim()
        // A null list (not yet loaded) stays null rather than becoming empty, which keeps "not
        // loaded" apart from "no matches".
        return copy(
            filteredPastBookings = pastBookings?.filter {
                // Flights match on the outbound destination name, ignoring case.
                it.itinerary.outbound.route.destination.name.contains(text, ignoreCase = true)
            },
            filteredUpcomingBookings = upcomingBookings?.filter {
                it.itinerary.outbound.route.destination.name.contains(text, ignoreCase = true)
            },
            filteredPastHotels = pastHotels?.filter {
                // A hotel with no lodgingData or no name is dropped, because null == true is
                // false.
                it.lodging.lodgingData?.name?.contains(text, ignoreCase = true) == true
            },
            filteredUpcomingHotels = upcomingHotels?.filter {
                it.lodging.lodgingData?.name?.contains(text, ignoreCase = true) == true
            },
            filteredPastCars = pastCars?.filter {
                // Cars match on the drop-off city only.
                it.dropOffLocation.city.contains(text, ignoreCase = true)
            },
            filteredUpcomingCars = upcomingCars?.filter {
                it.dropOffLocation.city.contains(text, ignoreCase = true)
            }
        )
    }

    /**
     * Splits each filtered list by status and reports upcoming trips from the unfiltered lists, so
     * a search that hides everything still shows that trips exist.
     */
    override fun mapState(innerState: InnerState): State {
        // orEmpty turns a not-yet-loaded null list into an empty one, so State lists are never
        // null.
        return State(
            onBackClicked = onBackClicked,
            onBookingClicked = onBookingClicked,
            onHotelClicked = onHotelClicked,
            onCarsClicked = onCarsClicked,
            onBookFlightClicked = onBookFlightClicked,
            onBookHotelClicked = onBookHotelClicked,
            onBookCarClicked = onBookCarClicked,
            completedPastFlights = innerState.filteredPastBookings
                ?.filter {
                    // A past flight that is Confirmed or Modified counts as completed, one that is
                    // Canceled counts as canceled, and any other status appears in neither list.
                    it.status == BookingDetails.Status.Confirmed ||  it.status == BookingDetails.Status.Modified
                }
                ?.map { it.toTripHolder() }.orEmpty(),
            canceledPastFlights = innerState.filteredPastBookings
                ?.filter { it.status == BookingDetails.Status.Canceled }
                ?.map { it.toTripHolder() }.orEmpty(),
            upcomingFlights = innerState.filteredUpcomingBookings
                ?.filter {
                    // Upcoming flights keep the same Confirmed-or-Modified rule, so upcoming
                    // cancellations are not shown.
                    it.status == BookingDetails.Status.Confirmed || it.status == BookingDetails.Status.Modified
                }
                ?.map { it.toTripHolder() }.orEmpty(),
            completedPastHotels = innerState.filteredPastHotels
                ?.map { it.toTripHolder() }.orEmpty(),
            canceledPastHotels = emptyList(),
            upcomingHotels = innerState.filteredUpcomingHotels
                ?.map { it.toTripHolder() }.orEmpty(),
            completedPastCars = innerState.filteredPastCars
                ?.filter { it.status == GroundParcelable.Status.Confirmed }
                ?.map { it.toTripHolder() }.orEmpty(),
            upcomingCars = innerState.filteredUpcomingCars
                ?.filter { it.status == GroundParcelable.Status.Confirmed }
                ?.map { it.toTripHolder() }.orEmpty(),
            canceledPastCars = innerState.filteredPastCars
                ?.filter { it.status == GroundParcelable.Status.Cancelled }
                ?.map { it.toTripHolder() }.orEmpty(),
            hasUpcomingFlights = innerState.upcomingBookings
                ?.filter {
                    // Uses the same status rule as the upcoming list, while hasUpcomingHotels just
                    // below counts every upcoming hotel with no status check.
                    it.status == BookingDetails.Status.Confirmed || it.status == BookingDetails.Status.Modified
                }
                ?.isNotEmpty() == true,
            hasUpcomingHotels = innerState.upcomingHotels?.isNotEmpty() == true,
            hasUpcomingCars = innerState.upcomingCars
                ?.filter { it.status == GroundParcelable.Status.Confirmed }
                ?.isNotEmpty() == true,
            onSearchTextChanged = onSearchTextChanged,
            searchText = searchText,
            loading = innerState.loading
        )
    }

    // Essentially we'll use InnerState to save the state, and map it to the outer State
    // for consumers to subscribe to.
    data class InnerState(
        val pastBookings: List<BookingDetails>? = null,
        val upcomingBookings: List<BookingDetails>? = null,
        val pastHotels: List<AppReservation>? = null,
        val upcomingHotels: List<AppReservation>? = null,
        val pastCars: List<CarRental>? = null,
        val upcomingCars: List<CarRental>? = null,
        val filteredPastBookings: List<BookingDetails>? = null,
        val filteredUpcomingBookings: List<BookingDetails>? = null,
        val filteredPastHotels: List<AppReservation>? = null,
        val filteredUpcomingHotels: List<AppReservation>? = null,
        val filteredPastCars: List<CarRental>? = null,
        val filteredUpcomingCars: List<CarRental>? = null,
        val loading: Boolean = false,
    )
}
