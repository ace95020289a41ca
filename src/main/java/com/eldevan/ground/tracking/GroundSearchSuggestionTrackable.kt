/*
 * Tags a tracking event with the kind of search suggestion tapped, writing the enum's
 * trackingValue under the collection_type key of the props it is given.
 */
package com.eldevan.ground.tracking

import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

class GroundSearchSuggestionTrackable(private val suggestionType: SearchSuggestionType) : Trackable {

    /**
     * Adds to the wrapper passed in and returns that same wrapper rather than building a new one.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return props
            .apply { put(COLLECTION_TYPE_KEY, suggestionType.trackingValue) }
    }

}

enum class SearchSuggestionType(val trackingValue: String) {
    Flight(FLIGHT_PACKAGE),
    Hotel(HOTEL_PACKAGE);
}

private const val FLIGHT_PACKAGE = "package flight"
private const val HOTEL_PACKAGE = "package hotel"

private const val COLLECTION_TYPE_KEY = "collection_type"
