/*
 * Turns a fare into a loaded drawer-amenity value by looking up the fare's amenity group in the
 * already loaded grouped amenities. The result holds the amenity list, whether the vi flag shows,
 * the tracking properties and the delegate's isApacShelving experiment flag, wrapped as a Success
 * with Unit params.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState.InnerDrawerAmenity
import com.eldevan.air.search.models.Amenities
import com.eldevan.air.search.models.AmenitiesParams
import com.eldevan.air.search.models.GroupedAmenities
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success

class AmenitiesDrawerMapper(
    private val amenitiesState: LoadableData<AmenitiesParams, GroupedAmenities, out Throwable>,
    private val outer: NGSFlightListFragmentViewModelDelegate
) : (Fare) -> Success<Unit, InnerDrawerAmenity> {
    /**
     * The amenities state is cast to Success, so invoking this before amenities have loaded throws
     * a ClassCastException.
     */
    override fun invoke(fare: Fare): Success<Unit, InnerDrawerAmenity> =
        (amenitiesState as Success<*, GroupedAmenities>).data.let { groupedAmenities ->
            val amenities = groupedAmenities.amenitiesById[fare.amenityId]

            val isVi = fare.isVi

            val trackingProperties = groupedAmenities.trackingProperties

            // Only amenities split by segments carry the fare's vi flag
            val (amenitiesList, showVi) = when (amenities) {
                is Amenities.Overall -> amenities.items to false
                is Amenities.BySegments -> amenities.overall to isVi
                // A fare whose amenityId has no entry gets an empty list and no vi flag instead of
                // failing.
                null -> emptyList<Nothing>() to false
            }

            Success(
                Unit,
                InnerDrawerAmenity(
                    amenitiesList,
                    showVi,
                    trackingProperties,
                    outer.airSearchExperimentManager.isApacShelving
                )
            )
        }
}
