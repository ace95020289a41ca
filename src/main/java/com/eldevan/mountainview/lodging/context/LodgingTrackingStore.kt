package com.eldevan.mountainview.lodging.context

import com.eldevan.funnel.entryType
import com.eldevan.mountainview.lodging.context.LodgingSearchEntryPoint.*
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

/**
 * The when has no else branch, so every LodgingSearchEntryPoint subtype must map here. Funnel and
 * Named return their own values; the rest return fixed strings.
 */
fun LodgingSearchEntryPoint.getTrackingConstant(): String =
    when (this) {
        is Funnel -> source.entryType()
        is OneScreenBottomNavigation -> "tabbar"
        is LodgingSearchEntryPoint.HomeScreenSearchModal -> "HomeScreenSearchModal"
        is WatchTileTitle -> "homeScreenWatchTitle"
        is HomeScreenTile -> "hotelXSellFromHomeScreen"
        is LodgingSearchEntryPoint.Unknown -> "unknown"
        is AirBookingConfirmation -> "airConfirmationScreen"
        is AirPrediction -> "forecast"
        is AirTripSummary -> "airTripSummary"
        is OneScreen -> "oneScreen"
        is OneScreenRecommendation -> "airRecommendation"
        is PastTrips -> "pastTrips"
        is PriceFreeze -> "remoteUI"
        is WatchTile -> "watchTile"
        is Named -> entry
    }

fun LodgingSearchEntryPoint.asTrackable(upcomingFlights: Int?) = trackable {
    apply {
        put("air_bookings_upcoming", upcomingFlights)
        put("feature_entry_type", this@asTrackable.getTrackingConstant())
        // Funnel entry points carry extra tracking properties
        (this@asTrackable as? Funnel)?.trackingContext?.let(this::putAll)
    }
}

fun ContextualMixpanelWrapper.appendTrackablesExtras(vararg trackables: Trackable?) {
    trackables.forEach {
        if (it != null) appendTrackingArgs(it)
    }
    // Keep this after the loop so a feature_type supplied by any trackable is kept. Null
    // trackables are skipped.
    putIfAbsent("feature_type", "hotels")
}
