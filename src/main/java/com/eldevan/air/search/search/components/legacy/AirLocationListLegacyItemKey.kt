package com.eldevan.air.search.search.components.legacy

/**
 * List key of a row: its kind and texts, so a category and a location with the same text stay
 * distinct.
 */
internal fun AirLocationListLegacyItem.asKey(): String = when (this) {
    is AirLocationListLegacyItem.Category -> "category:$title"
    is AirLocationListLegacyItem.Title -> "title:$title"
    is AirLocationListLegacyItem.TitleSubtitle -> "title-subtitle:$title:$subtitle"
}
