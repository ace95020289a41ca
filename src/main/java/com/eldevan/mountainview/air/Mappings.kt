/*
 * Converts air API, booking and lodging models into the app's own models and back. Places become
 * qualified suggestion ids, and routes carry those ids. Passenger lists are counted into traveler
 * totals. Passenger types, airlines, recommended lodgings and price amounts are mapped across.
 * Each function is a standalone extension with no shared state, so they can be called in any
 * order.
 */
package com.eldevan.mountainview.air

import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter
import com.eldevan.air.api.prediction.lodging.RecommendedLodgings
import com.eldevan.air.api.v2.AppAmount
import com.eldevan.air.book.models.Amount
import com.eldevan.air.book.models.LocalAmount
import com.eldevan.air.book.models.PriceChangeDirection
import com.eldevan.air.book.models.SignificantPriceChange
import com.eldevan.air.models.Airline
import com.eldevan.air.models.PassengerType
import com.eldevan.air.models.Place
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelersCount
import com.eldevan.air.search.Recommendedlodging
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.lodging.api.lodging.model.Asset
import com.eldevan.mountainview.lodging.api.lodging.model.MediaAssetType
import com.eldevan.mountainview.models.airport.AirportSuggestionResults
import com.eldevan.mountainview.models.alert.RouteId
import com.eldevan.mountainview.models.calendar.TravelDates
import com.eldevan.mountainview.models.v2.booking.itinerary.ItinerarySlices
import com.eldevan.mountainview.models.v2.carrier.Carriers
import com.eldevan.mountainview.utils.toOption
import com.eldevan.tracking.event.trackable

/*
 * Helpers
 */

fun Place.toQualifiedId() =
        AirportSuggestionResults.QualifiedId(
                AirportSuggestionResults.SuggestionType.parse(regionType),
                code
        )
/**
 * String form of the qualified id, built from the place's region type and code. Route mappings
 * below use it for both ends.
 */
fun Place.getFullyQualifiedId() = toQualifiedId().toString()

/**
 * Pairs the origin and destination qualified-id strings into a RouteId.
 */
inline fun Route.toRouteLike() = RouteId(
        origin.toQualifiedId().toString(),
        destination.toQualifiedId().toString()
)

/**
 * Keeps the route itself alongside the fully qualified id strings of both of its ends.
 */
inline fun Route.asRouteWithIdentifiers() =
        PredictionAndShopCachedAdapter.RouteWithIdentifiers(
                this,
                origin.getFullyQualifiedId(),
                destination.getFullyQualifiedId()
        )

/**
 * Builds an air Place for each end from the airport model's type, short id and city name.
 */
fun com.eldevan.mountainview.models.airport.Route.toRoute() = Route(
        Place(origin.type, origin.shortId, origin.cityName),
        Place(destination.type, destination.shortId, destination.cityName)
)

// travel dates

inline fun com.eldevan.air.models.TravelDates.toApiTravelDates() : TravelDates =
        TravelDates.fromLocalDates(
                departure,
                (this as? com.eldevan.air.models.TravelDates.RoundTrip)?.`return`.toOption()
        )

// api travelers count = a list of passenger
inline fun List<Passenger>.toTravelersCount() : TravelersCount =
        groupBy { it.passengerType }
                .mapValues { it.value.size }
                .let {
                    // Missing types default to 0, except adults, which default to 1. An empty list
                    // gives (1, 0, 0, 0), and two adults plus one lap infant give (2, 0, 0, 1).
                    // Unknown passengers are grouped but never read, so they are not counted.
                    TravelersCount(
                            it[com.eldevan.mountainview.booking.passengers.api.PassengerType.Adult] ?: 1,
                            it[com.eldevan.mountainview.booking.passengers.api.PassengerType.Child] ?: 0,
                            it[com.eldevan.mountainview.booking.passengers.api.PassengerType.InfantSeat] ?: 0,
                            it[com.eldevan.mountainview.booking.passengers.api.PassengerType.InfantLap] ?: 0
                    )
                }

// passengers

inline fun com.eldevan.mountainview.booking.passengers.api.PassengerType.asManagerModel() : com.eldevan.air.models.PassengerType =
        when (this) {
            com.eldevan.mountainview.booking.passengers.api.PassengerType.Adult -> com.eldevan.air.models.PassengerType.Adult
            com.eldevan.mountainview.booking.passengers.api.PassengerType.Child ->  com.eldevan.air.models.PassengerType.Child
            com.eldevan.mountainview.booking.passengers.api.PassengerType.InfantLap -> com.eldevan.air.models.PassengerType.LapInfant
            com.eldevan.mountainview.booking.passengers.api.PassengerType.InfantSeat -> com.eldevan.air.models.PassengerType.SeatedInfant
            // Unknown has no counterpart in the air model and falls back to Adult.
            com.eldevan.mountainview.booking.passengers.api.PassengerType.Unknown -> com.eldevan.air.models.PassengerType.Adult
        }

/*
 * Itineraries
 */

inline fun ItinerarySlices.Airline.toAirline(carriers: Carriers) =
        Airline(
                carriers.carriers[code()]?.name ?: code(),
                code()
        )

// lodgings

fun RecommendedLodgings.asManagerModel() : ArrayList<Recommendedlodging> {
    // Maps each recommended lodging, in order, to its id, name, thumbnail URL and price text.
    return ArrayList(lodgings.map {
        // Prefer the primary image, else fall back to any image
        var thumbnailAsset = it.lodgingData.media
                .firstOrNull { (it.lodgingMediaAsset == MediaAssetType.NON_RESIZABLE_IMAGE || it.lodgingMediaAsset == MediaAssetType.RESIZABLE_IMAGE) &&
                        it.category == Asset.Category.Primary }
        // No primary image was found, so take the first resizable or non-resizable image of any
        // category. When the media holds no images at all, the thumbnail URL stays null.
        if (thumbnailAsset == null) {
            thumbnailAsset = it.lodgingData.media
                    .firstOrNull { (it.lodgingMediaAsset == MediaAssetType.NON_RESIZABLE_IMAGE || it.lodgingMediaAsset == MediaAssetType.RESIZABLE_IMAGE) }
        }

        Recommendedlodging(it.lodgingData.id,
                it.lodgingData.name,
                thumbnailAsset?.url,
                it.price.text
        )
    })
}

/*
 * Pricing
 */

inline fun AppAmount.asManagerModel() : Amount =
        Amount(
                pos.run( { LocalAmount(amount, formattedAmount, currency)}),
                user?.run({ LocalAmount(amount, formattedAmount, currency) })
        )

/**
 * Copies the change amount and new value, maps the direction, and attaches a trackable that
 * carries the USD amount under price_change.
 */
inline fun ItineraryPricing.SignificantPriceChange.asManagerModel() : SignificantPriceChange = SignificantPriceChange(
        by,
        newValue,
        this.direction.let {
            // The when is exhaustive, so a new ItineraryPricing direction needs a branch here.
            when (it) {
                ItineraryPricing.PriceChangeDirection.Increase -> PriceChangeDirection.Increase
                ItineraryPricing.PriceChangeDirection.Decrease -> PriceChangeDirection.Decrease
            }
        },
        trackable { put("price_change", this@asManagerModel.byUsd) }
)
