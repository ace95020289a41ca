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
    categories.map { one: CategorizedResponse -> one.toDomainModel() }

fun CategorizedResponse.toDomainModel(): LocationCategory =
    LocationCategory(
        category.toDomainModel(label),
        results.map { result -> result.toLocationOption(category) })

/**
 * A missing label becomes an empty string, while the tracking property below gets the raw label.
 */
fun Result.toLocationOption(category: Category): LocationOption =
    LocationOption(
        selection = this.searchParameters.selection,
        label = label ?: "",
        sublabel = subLabel,
        thumbnail = thumbnail,
        trackableProperties = trackable {
            putAll(this@toLocationOption.trackingProperties)
            // This is put after putAll, so it replaces any destination_name already in
            // trackingProperties.
            put("destination_name", this@toLocationOption.label)
        },
        collectionType = when (category) {
            Category.Places -> "places"
            // RecentSearches and every other category get no collectionType.
            Category.TrendingSearches -> "trending_search"
            else -> null
        }
    )

/**
 * Maps each API category to the CategoryType of the same name and keeps the label. The when has no
 * else branch, so any new Category value needs its own branch here before this compiles.
 */
fun Category.toDomainModel(label: String): com.eldevan.mountainview.homes.autocomplete.model.Category =
    when (this) {
        Category.Wishlists -> com.eldevan.mountainview.homes.autocomplete.model.Category(
            CategoryType.Wishlists,
            label
        )
        Category.TrendingSearches -> com.eldevan.mountainview.homes.autocomplete.model.Category(
            CategoryType.TrendingSearches,
            label
        )
        Category.Places -> com.eldevan.mountainview.homes.autocomplete.model.Category(
            CategoryType.Places,
            label
        )
        Category.RecentSearches -> com.eldevan.mountainview.homes.autocomplete.model.Category(
            CategoryType.RecentSearches,
            label
        )
        Category.EmptyMatch -> com.eldevan.mountainview.homes.autocomplete.model.Category(
            CategoryType.EmptyMatch,
            label
        )
        Category.Unknown -> com.eldevan.mountainview.homes.autocomplete.model.Category(
            CategoryType.Unknown,
            label
        )
    }
