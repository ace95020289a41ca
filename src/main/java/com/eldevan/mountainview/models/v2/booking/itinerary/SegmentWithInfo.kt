/*
 * Adapts an itinerary segment and its separately supplied info to the shared Segment model; route,
 * times, carrier and day offsets come from the segment, while layover text and warnings come from
 * the info.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.LabelStrings
import com.eldevan.mountainview.utils.Option
import org.joda.time.LocalDateTime

data class SegmentWithInfo(
        private val segment: ItinerarySlices.Segment,
        private val segmentInfo: ItinerarySlices.SegmentInfo): com.eldevan.mountainview.models.Segment {

    override fun getDestination(): String {
        return segment.destination().locationCode()
    }

    override fun getOrigin(): String {
        return segment.origin().locationCode()
    }

    override fun getDepartureTime(): LocalDateTime {
        // Reports the updated departure rather than any other time field; arrival below does the
        // same.
        return segment.updatedDeparture()
    }

    override fun getArrivalTime(): LocalDateTime {
        return segment.updatedArrival()
    }

    override fun getCarrierCode(): String {
        return segment.marketingAirline().code()
    }

    override fun getFlightNumber(): String {
        return segment.marketingAirline().flightNumber().toString()
    }

    override fun getDuration(): String {
        // Elapsed time is converted to standard minutes before being formatted as hours and
        // minutes.
        return LabelStrings.minutesToHrMin(segment.elapsedTime().toStandardMinutes().minutes)
    }

    override fun getLayoverDuration(): Option<String> {
        // Layover text is already an Option, so it is passed through unchanged.
        return segmentInfo.readableLayover()
    }

    override fun warnings(): List<Solutions.Warning> {
        return segmentInfo.warnings()
    }

    override fun departurePlusDays(): Int {
        // Day offsets are returned as the segment gives them, with no further calculation.
        return segment.departurePlusDays()
    }

    override fun arrivalPlusDays(): Int {
        return segment.arrivalPlusDays()
    }
}
