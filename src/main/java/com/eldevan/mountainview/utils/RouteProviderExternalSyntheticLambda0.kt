/*
 * Holds four unrelated behaviours behind one Function1, and classId picks which one runs: turning
 * a route's two ends into a Route Observable using a region map, building grouped amenities from
 * an amenities response and a carrier lookup, adding a Close effect to a price breakdown state, or
 * acting on a no-room-match fragment effect. The captured value is fixed when the object is built,
 * and the argument arrives on invoke. Each branch casts both values to the types it expects, so a
 * wrong pairing throws ClassCastException. RouteProviderExternalSyntheticLambda1 casts the results
 * of branches 0 and 1 for Rx.
 */
package com.eldevan.mountainview.utils

import com.eldevan.air.api.data.forCode
import com.eldevan.air.models.Airline
import com.eldevan.air.models.AmenityId
import com.eldevan.air.models.Route
import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.air.search.models.SegmentAmenity
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import com.eldevan.mountainview.air.shop.amenities.AmenitiesProviderKtExternalSyntheticLambda0
import com.eldevan.mountainview.air.shop.amenities.toAmenity
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate
import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.Effect
import com.eldevan.mountainview.lodging.freeze.exercise.noRoomMatch.NoRoomMatchFragment
import com.eldevan.mountainview.models.airport.RouteLike
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.models.v2.shopping.AmenitiesResponse
import com.eldevan.tracking.event.trackable
import io.reactivex.Observable

/**
 * Shared function object; [classId] selects which behaviour is applied to the captured value.
 */
class RouteProviderExternalSyntheticLambda0(
    @JvmField val captured: Any?,
    @JvmField val classId: Int
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> {
                val routeLike = captured as RouteLike
                val regions = value as Map<Region.Id, Region>
                // Each end is looked up by its short id and by the region type taken from its type
                // string, and a null from either lookup means there is no route.
                val origin = regions.forCode(routeLike.origin.shortId, routeLike.origin.type.getRegionType())
                val destination = regions.forCode(routeLike.destination.shortId, routeLike.destination.type.getRegionType())

                // Emits exactly one Route when both ends resolve. Otherwise it returns an empty
                // Observable that completes without emitting, so nothing reaches downstream for an
                // unknown route.
                if (origin != null && destination != null) {
                    Observable.just(Route(origin, destination))
                } else {
                    Observable.empty()
                }
            }
            1 -> {
                val response = captured as AmenitiesResponse
                val carriers = value as Carriers
                // Each amenitiesInfo entry becomes one AmenityId-to-Amenities pair, and toMap
                // keeps the last pair if two keys are equal.
                val amenitiesById = response.amenitiesInfo.map { (key, amenities) ->
                    val message = amenities.covidMessage?.let {
                        com.eldevan.air.search.models.CovidMessage(it.headline, it.description)
                    }
                    // Items that toAmenity maps to null are dropped, both here and for each
                    // segment's own items.
                    val items = amenities.items.mapNotNull { toAmenity(it) }
                    val segmentAmenities = amenities.segmentAmenities.mapNotNull { segment ->
                        // Segments whose airline has no known carrier are skipped
                        carriers.carriers[segment.airline]?.let { carrier ->
                            SegmentAmenity(
                                Airline(carrier.name, segment.airline),
                                segment.origin,
                                segment.destination,
                                segment.items.mapNotNull { toAmenity(it) }
                            )
                        }
                    }
                    // Overall is chosen whenever no segment survived. For example, if the response
                    // lists two segments but neither airline is in carriers, the result is Overall
                    // rather than BySegments.
                    val grouped: com.eldevan.air.search.models.Amenities = if (segmentAmenities.isEmpty()) {
                        com.eldevan.air.search.models.Amenities.Overall(items, message)
                    } else {
                        com.eldevan.air.search.models.Amenities.BySegments(items, segmentAmenities, message)
                    }
                    AmenityId(key) to grouped
                }.toMap()
                // Stays null when the response has no tracking properties, so GroupedAmenities
                // then carries no trackable.
                val trackable = response.trackingProperties?.let {
                    trackable(AmenitiesProviderKtExternalSyntheticLambda0(it, 0))
                }
                GroupedAmenities(amenitiesById, trackable)
            }
            2 -> {
                val delegate = captured as PriceBreakdownViewModelDelegate
                val state = value as PriceBreakdownViewModelDelegate.InnerState
                with(delegate) {
                    // withEffects is resolved in the delegate's scope and returns the state with
                    // Close as its effect.
                    state.withEffects(PriceBreakdownView.Effect.Close)
                }
            }
            else -> {
                // Any classId other than 0, 1 or 2 lands here, so the captured value must be the
                // fragment.
                val fragment = captured as NoRoomMatchFragment
                when (val effect = value as Effect) {
                    is Effect.onStartTakeover -> {
                        fragment.tracker.onStartTakeover(effect.trackingProperties)
                    }
                    is Effect.OnContinueBooking -> {
                        // Tracking runs first, then the coordinator receives the session id.
                        fragment.tracker.onContinueBooking(effect.trackingProperties)
                        fragment.coordinator.onContinueBooking(effect.sessionId)
                    }
                    Effect.OnDismiss -> {
                        fragment.dismiss()
                    }
                }
                // Returns Unit because handling an effect yields no value.
                Unit
            }
        }
    }
}
