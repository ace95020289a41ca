/*
 * Kinds of location a search can carry, paired with locations in LocationWithType.
 */
package com.eldevan.mountainview.lodging.search.model

enum class LocationType {
    AutoCompleted, Cached, Generic, Funnel, Nearby, NearbyDestination, Popular
}
