/*
 * Enumerates four categories: airports, cities, recent searches, and Unknown.
 */
package com.eldevan.air.autocomplete

enum class CategoryType {
    Airports,
    Cities,
    RecentSearches,
    Unknown,
}
