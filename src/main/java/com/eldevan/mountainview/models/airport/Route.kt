/*
 * Pairs an origin and a destination AirportRegion as a route that can be tracked and parcelled.
 * Tracking hands each region to appendTrackingArgs with its own prefix, and parcelling writes the
 * origin then the destination, which CREATOR reads back in that order. A grouping route becomes a
 * Route only when both its regions are found in a Regions map.
 */
package com.eldevan.mountainview.models.airport

import android.os.Parcel
import android.os.Parcelable
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import rx.Observable
import com.eldevan.api.data.Region
import com.eldevan.api.data.getRegionType
import com.eldevan.mountainview.models.alert.GroupingKey
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.mountainview.utils.Option

data class Route(override val origin: AirportRegion, override val destination: AirportRegion) : Parcelable, Trackable, RouteLike {
    /**
     * Emits this route as the single item and completes, without any other work.
     */
    fun legitimize(): Observable<Route> = Observable.just(this)

    /**
     * "Origin to Destination" by city name, as the route funnel toolbars show it.
     */
    fun getFormattedRoute(context: android.content.Context): String =
            context.getString(com.eldevan.mountainview.R.string.x_to_y, origin.cityName, destination.cityName)

    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return props
                .appendTrackingArgs(origin, "route_origin")
                .appendTrackingArgs(destination, "route_destination")
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
    }

    companion object {
        /**
         * The route whose two regions [regions] holds; none when either is missing.
         */
        @JvmStatic
        fun fromTripGroupingRoute(route: GroupingKey.TripGrouping.Route, regions: Regions, context: android.content.Context): Option<Route> {
            // Each key is a Region.Id made from the end's code and its region type string
            // converted by getRegionType.
            val origin = regions.regions[Region.Id(route.origin.code, route.origin.regionType.getRegionType())]
            val destination = regions.regions[Region.Id(route.destination.code, route.destination.regionType.getRegionType())]
            return if (origin == null || destination == null) Option.none()
            else Option.of(Route(AirportRegion(origin, context), AirportRegion(destination, context)))
        }

        @JvmField val CREATOR: Parcelable.Creator<Route> = object : Parcelable.Creator<Route> {
            // Kotlin evaluates arguments left to right, so the first AirportRegion read from the
            // parcel is the origin, matching writeToParcel.
            override fun createFromParcel(source: Parcel) = Route(AirportRegion.CREATOR.createFromParcel(source), AirportRegion.CREATOR.createFromParcel(source))
            override fun newArray(size: Int) = arrayOfNulls<Route>(size)
        }
    }
}
