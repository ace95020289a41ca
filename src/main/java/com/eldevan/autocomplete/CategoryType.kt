/*
 * Declares a fixed set of nine category constants, including Unknown.
 */
package com.eldevan.autocomplete

enum class CategoryType {
    Airports, Cities, Places, RecentSearches, FlightPackaging, EmptyMatch, OnBoarding, Unknown, Nearby
}
