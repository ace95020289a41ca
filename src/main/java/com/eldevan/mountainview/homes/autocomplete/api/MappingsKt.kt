/*
 * Converts autocomplete API responses into domain location categories. Each response category
 * becomes a domain category with its label, and each result becomes a location option. That option
 * carries a tracking origin taken from its category, plus the result's tracking properties.
 * Categories and results keep the order they arrive in.
 */
@file:JvmName("MappingsKt")

package com.eldevan.mountainview.homes.autocomplete.api

import com.eldevan.mountainview.homes.autocomplete.api.model.response.CategorizedResponse
import com.eldevan.mountainview.homes.autocomplete.api.model.response.Category
import com.eldevan.mountainview.homes.autocomplete.api.model.response.Response
import com.eldevan.mountainview.homes.autocomplete.api.model.response.Result
import com.eldevan.mountainview.homes.autocomplete.model.CategoryType
import com.eldevan.mountainview.homes.autocomplete.model.LocationCategory
import com.eldevan.mountainview.homes.model.autocomplete.LocationOption
import com.eldevan.tracking.event.trackable

fun Response.toDomainModel(): List<LocationCategory> =
        categories.map { it.toDomainModel() }

fun CategorizedResponse.toDomainModel(): LocationCategory =
        LocationCategory(
                category = category.toDomainModel(label),
                locations = results.map { it.toLocationOption(category) },
        )

/**
 * The display label falls back to an empty string when null, while the tracking below still
 * records the raw label.
 */
fun Result.toLocationOption(category: Category) =
        LocationOption(
                value = searchParameters.selection,
                label = label ?: "",
                subLabel = subLabel,
                thumbnail = thumbnail,
                trackingOrigin = category.trackingOrigin,
                trackable = trackable {
                    // Put after the bulk copy so that destination_name overwrites any same key in
                    // trackingProperties.
                    putAll(trackingProperties)
                    put("destination_name", label)
                },
        )

/**
 * Only places and trending searches get a tracking origin; every other category gives null.
 */
private val Category.trackingOrigin
    get() = when (this) {
        Category.Places -> "places"
        Category.TrendingSearches -> "trending_search"
        else                      -> null
    }

/**
 * Maps each API category to the domain type of the same name with the given label. As a when
 * expression it must cover every case, so a new API category needs a branch here.
 */
fun Category.toDomainModel(label: String) = when (this) {
    Category.Places           -> com.eldevan.mountainview.homes.autocomplete.model.Category(CategoryType.Places, label)
    Category.Wishlists        -> com.eldevan.mountainview.homes.autocomplete.model.Category(CategoryType.Wishlists, label)
    Category.TrendingSearches -> com.eldevan.mountainview.homes.autocomplete.model.Category(CategoryType.TrendingSearches, label)
    Category.RecentSearches   -> com.eldevan.mountainview.homes.autocomplete.model.Category(CategoryType.RecentSearches, label)
    Category.EmptyMatch       -> com.eldevan.mountainview.homes.autocomplete.model.Category(CategoryType.EmptyMatch, label)
    Category.Unknown          -> com.eldevan.mountainview.homes.autocomplete.model.Category(CategoryType.Unknown, label)
}
