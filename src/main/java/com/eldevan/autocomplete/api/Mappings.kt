/*
 * Translates between domain autocomplete types and their API counterparts. Outgoing, a domain
 * Query is converted together with its LocationQuery before a request is sent. Incoming, each
 * CategorizedResponse in a Response becomes a LocationCategory: a header is built from its
 * Category plus label, and one option is built per result, with its Id converted back to the
 * domain form. Every mapping is a `when` expression with no else branch, so a new subtype on the
 * matched side will not compile until a branch is added here.
 */
package com.eldevan.autocomplete.api

import com.eldevan.Opaque
import com.eldevan.api.data.toApiModel
import com.eldevan.api.data.toDomainModel
import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import com.eldevan.tracking.event.trackable

public fun Response.toDomainModel(): List<LocationCategory> =
        categories.map { it.toDomainModel() }

/**
 * Origin and Destination are always sent with a null Id for the other end of the trip. Lodging,
 * Ground and GroundAddress pass their session token through unchanged. Hotel sends only the query,
 * and Lodging's clientExperiments keeps its default of null.
 */
public fun com.eldevan.autocomplete.Query.toApiModel(): Query =
        when (this) {
            is com.eldevan.autocomplete.Query.Origin ->
                Query.Origin(
                        null,
                        this.query.toApiModel())
            is com.eldevan.autocomplete.Query.Destination ->
                Query.Destination(
                        null,
                        this.query.toApiModel())
            is com.eldevan.autocomplete.Query.Hotel ->
                Query.Hotel(
                        this.query.toApiModel(),
                )
            is com.eldevan.autocomplete.Query.Lodging ->
                Query.Lodging(
                        this.query.toApiModel(),
                        this.sessionToken
                )

            is com.eldevan.autocomplete.Query.Ground ->
                Query.Ground(
                        this.query.toApiModel(),
                        this.sessionToken
                )
            is com.eldevan.autocomplete.Query.GroundAddress ->
                Query.GroundAddress(
                        this.query.toApiModel(),
                        this.sessionToken
                )
        }

public fun CategorizedResponse.toDomainModel(): LocationCategory {
    // The header pairs the response's category with this response's own label, so two responses
    // with the same category can show different titles.
    val header = category.toDomainModel(label)
    val items = results.map {
        // A result with null trackingProperties gets null trackableProperties. Otherwise every
        // entry is copied into a new trackable through putAll.
        LocationOption(
                label = it.label,
                sublabel = it.subLabel,
                id = it.id.toDomainModel(),
                thumbnail = it.thumbnail,
                trackableProperties = it.trackingProperties?.let { properties -> trackable { putAll(properties) } }
        )
    }
    // The mapped list is copied into a fresh ArrayList before it is handed to LocationCategory.
    return LocationCategory(header, ArrayList(items))
}

/**
 * The domain `lng` field becomes the API `lon` field, keeping the same value. The domain side has
 * only these two cases, so this mapping never yields API Empty or LodgingFeaturedMarkets.
 */
public fun com.eldevan.autocomplete.LocationQuery.toApiModel(): LocationQuery =
        when (this) {
            is com.eldevan.autocomplete.LocationQuery.Label ->
                LocationQuery.Label(this.l)
            is com.eldevan.autocomplete.LocationQuery.Coordinate ->
                LocationQuery.Coordinate(
                        this.lat,
                        this.lng
                )
        }

/**
 * Each API Category maps one-to-one onto the CategoryType of the same name, including Unknown, and
 * always carries the caller's label.
 */
public fun Category.toDomainModel(label: String): com.eldevan.autocomplete.Category =
        when (this) {
            Category.Airports ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.Airports, label)
            Category.EmptyMatch ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.EmptyMatch, label)
            Category.Nearby ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.Nearby, label)
            Category.OnBoarding ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.OnBoarding, label)
            Category.Places ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.Places, label)
            Category.RecentSearches ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.RecentSearches, label)
            Category.Cities ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.Cities, label)
            Category.Unknown ->
                com.eldevan.autocomplete.Category(com.eldevan.autocomplete.CategoryType.Unknown, label)
        }

/**
 * Flight converts its code through toApiModel. Grounds and Lodgings pass their selection
 * unchanged. Unknown unwraps the Opaque to its raw value.
 */
public fun com.eldevan.autocomplete.Id.toApiModel(): Id =
        when (this) {
            is com.eldevan.autocomplete.Id.Flight -> Id.Flight(code.toApiModel())
            is com.eldevan.autocomplete.Id.Grounds -> Id.Grounds(this.groundSelection)
            is com.eldevan.autocomplete.Id.Lodgings -> Id.Lodgings(this.lodgingSelection)
            is com.eldevan.autocomplete.Id.Unknown -> Id.Unknown(this.value.value)
        }

/**
 * This is the inverse of the mapping above: Unknown re-wraps the raw value in Opaque. An Unknown
 * id therefore keeps its value across a domain-to-API-to-domain round trip.
 */
public fun Id.toDomainModel(): com.eldevan.autocomplete.Id =
        when (this) {
            is Id.Flight -> com.eldevan.autocomplete.Id.Flight(code.toDomainModel())
            is Id.Grounds -> com.eldevan.autocomplete.Id.Grounds(this.groundSelection)
            is Id.Lodgings -> com.eldevan.autocomplete.Id.Lodgings(this.lodgingSelection)
            is Id.Unknown -> com.eldevan.autocomplete.Id.Unknown(Opaque(value))
        }
