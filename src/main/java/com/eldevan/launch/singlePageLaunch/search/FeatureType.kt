package com.eldevan.launch.singlePageLaunch.search

/**
 * The vertical of a home screen search tab, as the search trackers report it.
 */
enum class FeatureType {
    Flights,
    Hotels,
    Homes,
    Cars
}
