/*
 * Models each section of the flight filter screen as a FilterItem subtype carrying its initial
 * values and the callbacks that report user changes. Stops, LayoverDuration and Time do not extend
 * FilterItem; they appear only as parts of StopsAndDuration and DepartureArrivalTime.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.databinding.TextState

sealed class FilterItem {

    /**
     * Both fields are nullable, so a stops section may have no current value and no change
     * handler.
     */
    data class Stops(val value: Int?, val onValueChanged: ((value: Int) -> Unit)?)

    data class Airlines(
        val availableAirlines: ArrayList<AirlineFilterItem>,
        val onSelectAll: () -> Unit,
    ) : FilterItem()

    data class Airports(
        val isDepartFromFilterAvailable: Boolean,
        val availableDepartFromAirports: List<AirportFilterItem>,
        val onSelectAllDepartFromAirports: () -> Unit,
        val isArriveAtFilterAvailable: Boolean,
        val availableArriveAtAirports: List<AirportFilterItem>,
        val onSelectAllArriveAtAirports: () -> Unit,
    ) : FilterItem()

    data class ZeroDollarsChanges(val value: ToggleValue) : FilterItem()
    data class BasicAndLcc(val value: ToggleValue) : FilterItem()

    /**
     * layoverDurationFilter is nullable, so this section can show stops without a layover duration
     * range.
     */
    data class StopsAndDuration(val stopsFilter: Stops, val layoverDurationFilter: LayoverDuration?) : FilterItem()

    data class LayoverDuration(val initialMinValue: Int, val initialMaxValue: Int, val values: ArrayList<String?>, val onValueChanged: ((startValue: Int, value: Int) -> Unit)?)
    data class DepartureArrivalTime(val departureTime: Time, val arrivalTime: Time) : FilterItem()
    data class Time(
        val title: TextState,
        val initialMinValue: Int,
        val initialMaxValue: Int,
        val values: ArrayList<String?>,
        val onValueChanged: (startValue: Int, value: Int) -> Unit
    )
}
