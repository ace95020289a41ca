package com.eldevan.air.search.filters

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import org.joda.time.Seconds

class TravelDatesToFlightFilterSyncManagerImpl(private val flightFiltersProvider: FlightFiltersProvider)
    : TravelDatesToFlightFilterSyncManager {

    override fun updateOutboundFilterForNewTravelDates(oldTravelDates: TravelDates, newTravelDates: TravelDates) {
        val outboundSliceDirection = SliceDirection.Outbound

        // This block saves before the arrival block re-reads. Reading once and copying twice would
        // make the second save drop the shifted departure time.
        flightFiltersProvider.getCurrentFilters(outboundSliceDirection).let {
            val outboundDepartureTime = it.departureTime
            // Null means no departure-time filter, so there is nothing to shift.
            if (outboundDepartureTime != null) {
                // compute the offsets in seconds between the old departure date and the filter's min and max time,
                // then preserve those offsets relative to the new departure date
                val minimumSecondOffset = Seconds.secondsBetween(oldTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime(), outboundDepartureTime.minimum)
                val maximumSecondOffset = Seconds.secondsBetween(oldTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime(), outboundDepartureTime.maximum)

                val minimum = newTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime().plus(minimumSecondOffset)
                val maximum = newTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime().plus(maximumSecondOffset)

                val newFiltersForOutboundSliceDirection = it.copy(departureTime = Filters.DepartureTime(minimum, maximum))
                this.flightFiltersProvider.setFiltersInstant(outboundSliceDirection, newFiltersForOutboundSliceDirection)

            }
        }

        flightFiltersProvider.getCurrentFilters(outboundSliceDirection).let {
            val outboundArrivalTime = it.arrivalTime
            // Arrival is anchored to the departure date, so an arrival window on a later day keeps
            // its day offset.
            if (outboundArrivalTime != null) {
                // compute the offsets in seconds between the old departure date and the filter's min and max time,
                // then preserve those offsets relative to the new departure date
                val minimumSecondOffset = Seconds.secondsBetween(oldTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime(), outboundArrivalTime.minimum)
                val maximumSecondOffset = Seconds.secondsBetween(oldTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime(), outboundArrivalTime.maximum)

                val minimum = newTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime().plus(minimumSecondOffset)
                val maximum = newTravelDates.departure.toDateTimeAtStartOfDay(null).toLocalDateTime().plus(maximumSecondOffset)

                val newFiltersForOutboundSliceDirection = it.copy(arrivalTime = Filters.ArrivalTime(minimum, maximum))
                this.flightFiltersProvider.setFiltersInstant(outboundSliceDirection, newFiltersForOutboundSliceDirection)
            }
        }
    }
}
