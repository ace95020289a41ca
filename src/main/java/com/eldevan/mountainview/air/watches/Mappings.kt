/*
 * Turns an Alert into a Watch model by reading its alert key for the route, passenger counts,
 * travel dates, trip filter, recommendation and illustration. It also builds the tracking data
 * that goes with the Watch. Region ids become Places through Regions, and the region code stands
 * in when no name is found.
 */
package com.eldevan.mountainview.air.watches

import com.eldevan.air.api.AppPassengerType
import com.eldevan.air.api.asManagerModel
import com.eldevan.air.api.data.getStringFormat
import com.eldevan.air.api.toTripFilter
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.models.trackable
import com.eldevan.air.models.watches.Watch
import com.eldevan.api.ScreenDensity
import com.eldevan.api.data.Region
import com.eldevan.api.illustrations.forScreenDensity
import com.eldevan.mountainview.models.alert.Alert
import com.eldevan.mountainview.models.region.Regions
import com.eldevan.tracking.event.trackable
import org.joda.time.format.ISODateTimeFormat

/**
 * The route is built once up front, so the same instance goes into the Watch and into its tracking
 * arguments.
 */
fun Alert.toWatch(regions: Regions, screenDensity: ScreenDensity): Watch {
    val route = alertKey().grouping.route.run { Route(origin.toPlace(regions), destination.toPlace(regions)) }
    return with(alertKey()) {
        Watch(
            Watch.Id(id()),
            passengers().run {
                // An empty passenger map gives the default TravelersCount; otherwise any missing
                // type counts as 0, so {Adult=2} gives 2, 0, 0, 0.
                if (isEmpty()) TravelersCount() else TravelersCount(
                    get(AppPassengerType.Adult) ?: 0,
                    get(AppPassengerType.Child) ?: 0,
                    get(AppPassengerType.SeatedInfant) ?: 0,
                    get(AppPassengerType.LapInfant) ?: 0
                )
            },
            route,
            grouping.run {
                // A non-null return date makes a round trip; null falls back to a one-way trip on
                // the departure date.
                returnDate?.let {
                    TravelDates.RoundTrip(departureDate, it)
                } ?: TravelDates.OneWay(departureDate)
            },
            filter.toTripFilter(),
            recommendation().asManagerModel(),
            illustration().orNull?.forScreenDensity(screenDensity),
            trackable {
                put("alertID", id())
                appendTrackingArgs(route.trackable)
                put("forecast", recommendation().toString())
                // Dates are printed in ISO date form (yyyy-MM-dd), and returnDate is only added
                // for round trips.
                put("departDate", ISODateTimeFormat.date().print(grouping.departureDate))
                grouping.returnDate?.let {
                    put("returnDate", ISODateTimeFormat.date().print(it))
                }
                put("tripFilter", filter.compactString)
                put("watching_trip", true)
            }
        )
    }
}

/**
 * The name falls back to the region code when Regions has no entry for this id.
 */
fun Region.Id.toPlace(regions: Regions): Place = Place(
    regionType = regionType.getStringFormat(),
    code = this@toPlace.code,
    name = regions.forId(this@toPlace).orNull?.name ?: code
)
