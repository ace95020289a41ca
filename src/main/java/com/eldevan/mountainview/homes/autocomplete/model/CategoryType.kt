/*
 * Enumerates the kinds of autocomplete category, including an Unknown value.
 */
package com.eldevan.mountainview.homes.autocomplete.model

enum class CategoryType {
    Places, TrendingSearches, Wishlists, EmptyMatch, RecentSearches, Unknown
}
