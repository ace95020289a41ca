/*
 * Adapts an itinerary slice plus its info to the shared Slice model: origin comes from the first
 * segment, destination from the last.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import com.eldevan.mountainview.models.Segment
import org.joda.time.LocalDateTime

data class ItinerarySliceWithInfo(
        private val slice: ItinerarySlices.Slice,
        private val sliceInfo: ItinerarySlices.SliceInfo): com.eldevan.mountainview.models.Slice {

    override fun getDestination(): String {
        return slice.lastSegment.destination().locationCode()
    }

    override fun getOrigin(): String {
        return slice.firstSegment.origin().locationCode()
    }

    override fun getDepartureTime(): LocalDateTime {
        return slice.departureTime
    }

    override fun getSegments(): List<Segment> {
        val segs = slice.segments()
        // Segment infos are matched by index, so there must be at least as many infos as segments.
        return segs.mapIndexed { i, seg ->
            SegmentWithInfo(seg, sliceInfo.segmentInfos()[i])
        }
    }
}
