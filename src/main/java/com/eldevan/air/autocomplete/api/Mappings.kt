/*
 * Maps autocomplete data between domain types and the Gson-annotated API models. Outgoing queries
 * and ids go through toApiModel. An incoming Response becomes a list of domain location
 * categories, with each result turned into a LocationOption by the reverse mappings for
 * categories, ids and trip groupings.
 */
package com.eldevan.air.autocomplete.api

import com.google.gson.JsonObject
import com.eldevan.Opaque
import com.eldevan.air.api.toTravelersCount
import com.eldevan.air.autocomplete.CategoryType
import com.eldevan.air.autocomplete.LocationCategory
import com.eldevan.air.autocomplete.LocationOption
import com.eldevan.air.autocomplete.TripGrouping
import com.eldevan.air.models.TravelDates
import com.eldevan.api.data.toApiModel
import com.eldevan.api.data.toDomainModel

/**
 * Only the query text is carried over; the other end of the trip (destination for an origin query,
 * origin for a destination query) is always sent as null.
 */
fun com.eldevan.air.autocomplete.Query.toApiModel(): Query =
    when (this) {
        is com.eldevan.air.autocomplete.Query.Origin ->
            Query.Origin(destination = null, query = query.toApiModel())

        is com.eldevan.air.autocomplete.Query.Destination ->
            Query.Destination(origin = null, query = query.toApiModel())
    }

fun Response.toDomainModel(): List<LocationCategory> =
    categories.map { it.toDomainModel() }

/**
 * The category label comes from the response and is passed into the category mapping; each
 * result's opaqueProperties and trackingProperties are dropped here.
 */
fun CategorizedResponse.toDomainModel(): LocationCategory =
    LocationCategory(
        type = category.toDomainModel(label),
        locations =
            results.map {
                LocationOption(
                    label = it.label,
                    sublabel = it.subLabel,
                    id = it.id.toDomainModel(),
                    thumbnail = it.thumbnail
                )
            }
    )

fun com.eldevan.air.autocomplete.LocationQuery.toApiModel(): LocationQuery =
    when (this) {
        is com.eldevan.air.autocomplete.LocationQuery.Empty ->
            LocationQuery.Empty

        is com.eldevan.air.autocomplete.LocationQuery.Label ->
            LocationQuery.Label(l)

        is com.eldevan.air.autocomplete.LocationQuery.Coordinate ->
            LocationQuery.Coordinate(lat, lon)
    }

/**
 * Maps each API category one-to-one onto the matching CategoryType, keeping the label from the
 * response.
 */
fun Category.toDomainModel(label: String): com.eldevan.air.autocomplete.Category =
    when (this) {
        Category.Airports -> com.eldevan.air.autocomplete.Category(CategoryType.Airports, label)
        Category.Cities -> com.eldevan.air.autocomplete.Category(CategoryType.Cities, label)
        Category.RecentSearches -> com.eldevan.air.autocomplete.Category(
            CategoryType.RecentSearches,
            label
        )

        Category.Unknown -> com.eldevan.air.autocomplete.Category(CategoryType.Unknown, label)
    }


/**
 * A flight-search id is sent as an Unknown id holding an empty JSON object, so its trip and
 * passenger data are not sent; an Unknown id sends the value unwrapped from its Opaque.
 */
fun com.eldevan.air.autocomplete.Id.toApiModel(): Id =
    when (this) {
        is com.eldevan.air.autocomplete.Id.Flight -> Id.Flight(code.toApiModel())
        is com.eldevan.air.autocomplete.Id.Unknown -> Id.Unknown(value.value)
        is com.eldevan.air.autocomplete.Id.FlightSearch -> Id.Unknown(JsonObject())
    }

fun Id.toDomainModel(): com.eldevan.air.autocomplete.Id =
    when (this) {
        is Id.Flight -> com.eldevan.air.autocomplete.Id.Flight(code.toDomainModel())
        is Id.FlightsSearch -> com.eldevan.air.autocomplete.Id.FlightSearch(
            tripProperties.toDomainModel(), passengers.toTravelersCount()
        )

        is Id.Unknown -> com.eldevan.air.autocomplete.Id.Unknown(Opaque(value))
    }

fun com.eldevan.air.api.TripGrouping.toDomainModel(): TripGrouping {
    // A null returnDate gives a one-way trip; otherwise it becomes a round trip from departureDate
    // to returnDate.
    return when (this) {
        is com.eldevan.air.api.TripGrouping.DateGrouping -> TripGrouping(
            origin = route.origin.toDomainModel(),
            destination = route.destination.toDomainModel(),
            travelDates = returnDate
                ?.let { TravelDates.RoundTrip(departureDate, it) }
                ?: TravelDates.OneWay(departureDate)
        )
    }
}
