package com.eldevan.mountainview.utils

import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.api.data.Region
import com.eldevan.mountainview.models.airport.AirportRegionLike
import com.eldevan.mountainview.models.airport.RouteLike
import io.reactivex.Observable

/**
 * Each emission is a complete map from region id to region.
 */
class RouteProvider(@JvmField val regions: Observable<Map<Region.Id, Region>>) {

    /**
     * Emits the route with both ends found among the known regions, by code and region type, or
     * completes without a route when either end is unknown.
     */
    fun legitimizeRoute(route: RouteLike, regions: Collection<Region>): Observable<Route> {
        val origin = place(route.origin, regions)
        val destination = place(route.destination, regions)
        return if (origin != null && destination != null) Observable.just(Route(origin, destination)) else Observable.empty()
    }

    private fun place(region: AirportRegionLike, regions: Collection<Region>): Place? =
        regions.firstOrNull { it.id.code == region.shortId && it.id.regionType.name.equals(region.type, ignoreCase = true) }
            ?.let { Place(region.type, it.id.code, it.name) }
}
