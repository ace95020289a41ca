/*
 * Resolves a RouteLike's origin and destination against a region map, looking each up by short id
 * and region type. It emits one Route, or completes empty when either end is not found.
 */
package com.eldevan.mountainview.utils

import com.eldevan.air.api.data.forCode
import com.eldevan.air.models.Route
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import com.eldevan.mountainview.models.airport.RouteLike
import io.reactivex.Observable

class RouteProviderLegitimize1(private val routeLike: RouteLike) : (Map<Region.Id, Region>) -> Observable<Route> {
    override fun invoke(regions: Map<Region.Id, Region>): Observable<Route> {
        val from = regions.forCode(routeLike.origin.shortId, routeLike.origin.type.getRegionType())
        val to = regions.forCode(routeLike.destination.shortId, routeLike.destination.type.getRegionType())
        // Both ends must resolve. For example, a known origin with an unknown destination yields
        // an empty observable, not an error.
        return if (from != null && to != null)
            Observable.just(Route(from, to))
        else {
            Observable.empty()
        }
    }
}
