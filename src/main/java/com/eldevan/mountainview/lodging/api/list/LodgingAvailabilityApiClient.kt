/*
 * Adapts one abstract availability query into the LodgingAvailabilityApi operations. Subclasses
 * supply queryLocationsByLabel, and both public methods route through it. findLocationsByLabel
 * converts the response into a LocationsListBatch and swaps any error for an empty batch.
 * getLodgingAvailability wraps a single lodging id into an encoded selection and keeps only the
 * first lodging returned.
 */
package com.eldevan.mountainview.lodging.api.list

import com.eldevan.mountainview.lodging.api.list.model.LodgingIdsAvailabilityLodgingSelection
import com.eldevan.mountainview.lodging.api.lodging.converter.toLodging
import com.eldevan.mountainview.lodging.api.lodging.model.AvailabilityResponse
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.list.api.LodgingAvailabilityApi
import com.eldevan.mountainview.lodging.lodging.model.DealOfTheDayDetails
import com.eldevan.mountainview.lodging.list.model.LocationInventoryStats
import com.eldevan.mountainview.lodging.list.model.LocationsListBatch
import com.eldevan.mountainview.lodging.list.model.SingleLodgingAvailabilityResponse
import com.eldevan.mountainview.lodging.tracking.SearchAndAvailabilityTrackable

import io.reactivex.Maybe

/**
 * The encoder is used only to turn a lodging-id selection into the string that
 * queryLocationsByLabel expects.
 */
abstract class LodgingAvailabilityApiClient(private val encoder: Base64Encoder) : LodgingAvailabilityApi {

    /**
     * An empty Maybe from this query passes through the later map steps untouched, so callers then
     * receive no item.
     */
    abstract fun queryLocationsByLabel(
        lodgingSelection: String,
        stayDates: TravelDates,
        count: LodgingGuestCount?
    ): Maybe<AvailabilityResponse>

    override fun findLocationsByLabel(
        lodgingSelection: String,
        stayDates: TravelDates,
        count: LodgingGuestCount?
    ): Maybe<LocationsListBatch> {
        // The map runs before onErrorReturn, so an exception thrown while converting is also
        // turned into the empty batch.
        return queryLocationsByLabel(lodgingSelection, stayDates, count)
            .map { it.toLocationsListBatch() }
            .onErrorReturn { it.emptyLocationsListBatch() }
    }

    override fun getLodgingAvailability(
        lodgingId: String,
        stayDates: TravelDates,
        count: LodgingGuestCount?
    ): Maybe<SingleLodgingAvailabilityResponse> {
        // The list query is reused for one lodging by passing a selection that names just this id.
        val selection = LodgingIdsAvailabilityLodgingSelection(lodgingIds = listOf(lodgingId))
        // Unlike the list path, errors are not caught here and reach the subscriber as errors.
        return queryLocationsByLabel(encoder.encode(selection), stayDates, count)
            .map { it.firstLodgingAvailability() }
    }

    private fun AvailabilityResponse.toLocationsListBatch(): LocationsListBatch {
        // Each lodging is converted with its position in the response, so the third one gets index
        // 2.
        return LocationsListBatch(
            lodgingList = lodgings.mapIndexed { index, it -> it.toLodging(index) },
            banners = listBanners,
            dealOfTheDayDetails = dealOfTheDay?.let {
                // A deal is built only when the response carries one; otherwise the field stays
                // null.
                DealOfTheDayDetails(it.expiresAt, it.label, it.lodgingId, it.discountText, it.discountPercentage)
            },
            availabilityAndSearchTrackable = SearchAndAvailabilityTrackable(trackingProperties),
            locationInventoryStats = locationInventoryStats
        )
    }

    // Any failure is reported downstream as an empty result.
    private fun Throwable.emptyLocationsListBatch() = LocationsListBatch(
        emptyList(),
        emptyList(),
        dealOfTheDayDetails = null,
        availabilityAndSearchTrackable = SearchAndAvailabilityTrackable(null),
        locationInventoryStats = LocationInventoryStats(0, 0, 0)
    )


    /**
     * Lodgings after the first are dropped, and an empty list gives a response whose lodging is
     * null.
     */
    private fun AvailabilityResponse.firstLodgingAvailability() = SingleLodgingAvailabilityResponse(
        lodging = lodgings.firstOrNull()?.toLodging(0)
    )
}
