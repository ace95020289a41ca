/*
 * Builds RatedSlice models from a Solutions response, which holds slices, fares and options that
 * point to each other by id. Each function first indexes slices and fares by id. It then walks the
 * relevant options, pairing each option's slice with its fare and attaching the option's tracking
 * properties as a trackable. Outbound results come from the top-level options. Inbound results
 * come from the nextOptions of the option selected by the outbound fare id. A dangling slice or
 * fare id throws instead of being skipped, so one bad reference fails the whole call.
 */
package com.eldevan.mountainview.air.pricefreeze.similarflights

import com.eldevan.air.api.data.Carrier
import com.eldevan.air.api.solutions.FlightOption
import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.api.solutions.toRatedSlice
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.api.data.Region
import com.eldevan.tracking.event.trackable

/**
 * If several options share the fare id, the first one wins. The fare is looked up with the same id
 * the option matched on.
 */
fun Solutions.getOutBoundSliceByFareId(
    outboundFareId: Fare.Id,
    regions: Map<Region.Id, Region>,
    carriers: Map<String, Carrier>
): RatedSlice {
    // associateBy keeps the last entry when ids repeat.
    val sliceMap = slices.associateBy { it.id }
    val fareMap = fares.associateBy { it.id }
    val sliceOption = options.firstOrNull {
        it.fareId == outboundFareId.value
    } ?: throw IllegalArgumentException("Missing flight option for fare id '${outboundFareId.value}'")
    val fare = fareMap[outboundFareId.value]
        ?: throw IllegalArgumentException("Missing fare for fare id '${outboundFareId.value}' ")
    val outSlice = sliceMap[sliceOption.sliceId]
        ?: throw IllegalArgumentException("Missing slice for fare id '${outboundFareId.value}' ")
    return outSlice.toRatedSlice(
        outbound = true,
        fare = fare,
        carriers = carriers,
        regions = regions,
        flightOptionTrackable = trackable { putAll(sliceOption.trackingProperties) }
    )
}

/**
 * The result follows the order of options, one RatedSlice per option.
 */
fun Solutions.getOutboundFlights(
    regions: Map<Region.Id, Region>,
    carriers: Map<String, Carrier>
): List<RatedSlice> = let {
    val sliceMap = slices.associateBy { it.id }
    val fareMap = it.fares.associateBy { it.id }
    options
        .map {
            val slice = sliceMap[it.sliceId]
                ?: throw IllegalArgumentException("Slice with id '${it.sliceId}' not found")
            val fare = fareMap[it.fareId]
                ?: throw IllegalArgumentException("Fare with id '${it.fareId}' not found")
            slice.toRatedSlice(
                outbound = true,
                fare = fare,
                carriers = carriers,
                regions = regions,
                flightOptionTrackable = trackable { putAll(it.trackingProperties) }
            )
        }
}

fun Solutions.getInboundFlights(
    outboundFareId: Fare.Id,
    regions: Map<Region.Id, Region>,
    carriers: Map<String, Carrier>
): List<RatedSlice> = let {
    val sliceMap = slices.associateBy { it.id }
    val fareMap = it.fares.associateBy { it.id }
    // first throws NoSuchElementException when no option matches. getOutBoundSliceByFareId reports
    // the same case as IllegalArgumentException.
    val sliceOption = options.first {
        it.fareId == outboundFareId.value
    }
    // Only a SliceOption carries nextOptions. A matching option of any other FlightOption type is
    // rejected.
    val flightOption = sliceOption as? FlightOption.SliceOption
        ?: throw IllegalArgumentException("Missing slice option for fare '${outboundFareId.value}'")
    flightOption.nextOptions.map {
            val slice = sliceMap[it.sliceId]
                ?: throw IllegalArgumentException("Slice with id '${it.sliceId}' not found")
            val fare = fareMap[it.fareId]
                ?: throw IllegalArgumentException("Fare with id '${it.fareId}' not found")
            // These are built with outbound = false, unlike both outbound helpers.
            slice.toRatedSlice(
                outbound = false,
                fare = fare,
                carriers = carriers,
                regions = regions,
                flightOptionTrackable = trackable { putAll(it.trackingProperties) }
            )
        }
}
