/*
 * Holds the state of a flight-exchange date picker: the route, the chosen day range and the trip
 * direction. Route values from the context manager and UI callbacks (date changes, direction
 * switches, search) are queued as changes to InnerState. mapState turns each InnerState into the
 * view State and only exposes search once the days that the direction needs are set. Running
 * search writes the travel dates into the context manager and emits a Search effect.
 */
package com.eldevan.air.exchange.ftc.picker

import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TripType
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class FTCDatePickerViewModelDelegate(
    val tripExchangeContextManager: TripExchangeContextManager,
    val hideTripButtons: Boolean,
    type: TripType?
) : BaseMviDelegate<FTCDatePickerViewModelDelegate.InnerState, State, Effect>() {

    /**
     * The round-trip and one-way icons never change; in mapState only the two backing drawables
     * swap with the direction.
     */
    val roundTrip = com.eldevan.mountainview.play.R.drawable.filter_round_trip
    val oneWay = com.eldevan.mountainview.play.R.drawable.filter_one_way
    val unselectedBacking = com.eldevan.mountainview.play.R.drawable.filter_circle_unselected
    val selectedBacking = com.eldevan.mountainview.play.R.drawable.filter_circle_selected

    /**
     * Replaces the range as given, with no check against the direction; requestSearch and mapState
     * apply the direction later.
     */
    val changeDates: (DayRange) -> Unit = { dates ->
        enqueue { it.copy(selectedDates = dates).asChange() }
    }

    /**
     * Both subclasses carry the same date callback, so only the subclass type decides one-way or
     * round-trip behaviour.
     */
    sealed class TripDirection(open val changeDate: (DayRange) -> Unit) {
        data class OneWay(override val changeDate: (DayRange) -> Unit) : TripDirection(changeDate)
        data class RoundTrip(override val changeDate: (DayRange) -> Unit) : TripDirection(changeDate)
    }

    data class InnerState(
        val route: Route?,
        val selectedDates: DayRange?,
        val direction: TripDirection,
    )

    /**
     * Switching direction clears the dates, so search stays unavailable until new days are picked.
     */
    val changeDirectionOneWay: () -> Unit = dispatch {
        copy(selectedDates = null, direction = TripDirection.OneWay(changeDates)).asChange()
    }

    val changeDirectionRoundTrip: () -> Unit = dispatch {
        copy(selectedDates = null, direction = TripDirection.RoundTrip(changeDates)).asChange()
    }

    val search: () -> Unit = dispatch { requestSearch() }

    /**
     * The picked dates, one way or round trip as the direction reads, go to the exchange's context
     * and on with the search effect.
     */
    private fun InnerState.requestSearch(): Change<InnerState, Effect> {
        // With no start day, the state is returned unchanged and no effect is emitted.
        val start = selectedDates?.startDay?.toLocalDate() ?: return asChange()
        // In OneWay the end day is dropped, so a range from the 3rd to the 7th becomes
        // TravelDates.OneWay(3rd). A RoundTrip with no end day also falls through to OneWay.
        val end = selectedDates.endDay?.toLocalDate()?.takeIf { direction is TripDirection.RoundTrip }
        val dates = if (end != null) TravelDates.RoundTrip(start, end) else TravelDates.OneWay(start)
        tripExchangeContextManager.setTravelDates(dates)
        return withEffects(Effect.Search(dates))
    }

    override val initialChange: Change<InnerState, Effect> = InnerState(
        route = null,
        selectedDates = null,
        direction = when (type) {
            // A missing type starts as round trip, and MultiCity is shown as one way.
            null, TripType.RoundTrip -> TripDirection.RoundTrip(changeDates)
            TripType.OneWay, TripType.MultiCity -> TripDirection.OneWay(changeDates)
        },
    ).asChange()

    init {
        // A new route clears the previously selected dates.
        enqueue(tripExchangeContextManager.route.map { route: Route ->
            { state: InnerState -> state.copy(route = route, selectedDates = null).asChange() }
        })
    }

    override fun mapState(innerState: InnerState): State {
        val route = innerState.route
        val direction = innerState.direction
        val selectedDates = innerState.selectedDates
        // Without a route the codes are empty, so the header reads " - ".
        val code1 = route?.origin?.code ?: ""
        val code2 = route?.destination?.code ?: ""
        val cityName1 = route?.origin?.name ?: ""
        val cityName2 = route?.destination?.name ?: ""
        return State(
            header = TextResource.Value("$code1 - $code2"),
            flight = TextResource.Id(
                R.string.flights_info,
                TextResource.FormatArg.GeneralArg(cityName1),
                TextResource.FormatArg.GeneralArg(cityName2),
            ),
            selectedDates = selectedDates,
            direction = direction,
            toOneWay = changeDirectionOneWay,
            toRoundTrip = changeDirectionRoundTrip,
            search = search.takeIf {
                // Without dates, search is null. A RoundTrip with only a start day also gives
                // null, while a OneWay with a start day keeps the callback.
                when (selectedDates) {
                    null -> false
                    else -> when (direction) {
                        is TripDirection.RoundTrip -> selectedDates.startDay != null && selectedDates.endDay != null
                        is TripDirection.OneWay -> selectedDates.startDay != null
                    }
                }
            },
            roundTrip = DrawableResource.Id(roundTrip),
            roundTripBacking = when (direction) {
                is TripDirection.RoundTrip -> DrawableResource.Id(selectedBacking)
                is TripDirection.OneWay -> DrawableResource.Id(unselectedBacking)
            },
            oneWay = DrawableResource.Id(oneWay),
            oneWayBacking = when (direction) {
                is TripDirection.OneWay -> DrawableResource.Id(selectedBacking)
                is TripDirection.RoundTrip -> DrawableResource.Id(unselectedBacking)
            },
            hideTripButtons = hideTripButtons,
        )
    }
}
