/*
 * Closed set of places a lodging search can start from, made Serializable so it can be written
 * with Java serialization. Most cases are singletons. Funnel and Named carry data and compare by
 * value.
 */
package com.eldevan.mountainview.lodging.context

import com.eldevan.funnel.FunnelSource
import java.io.Serializable

sealed class LodgingSearchEntryPoint: Serializable {
	object OneScreen : LodgingSearchEntryPoint()
	object OneScreenBottomNavigation : LodgingSearchEntryPoint()
	/**
	 * A plain class rather than an object or data class, so each instance equals only itself, and
	 * a new instance never matches an earlier one.
	 */
	class OneScreenRecommendation : LodgingSearchEntryPoint()
	data class Funnel(val source: FunnelSource, val trackingContext: Map<String, String>?) : LodgingSearchEntryPoint()
	data class Named(val entry: String) : LodgingSearchEntryPoint()
	object WatchTile : LodgingSearchEntryPoint()
	class WatchTileTitle : LodgingSearchEntryPoint()
	object PriceFreeze : LodgingSearchEntryPoint()
	object HomeScreenTile : LodgingSearchEntryPoint()
	object HomeScreenSearchModal : LodgingSearchEntryPoint()

	object AirBookingConfirmation : LodgingSearchEntryPoint()
	object PostFlightFlowCMS : LodgingSearchEntryPoint()
	object ChoosePayment : LodgingSearchEntryPoint()
	object AirTripSummary : LodgingSearchEntryPoint()
	object AirPrediction : LodgingSearchEntryPoint()
	object PastTrips : LodgingSearchEntryPoint()
	object SecretGift : LodgingSearchEntryPoint()
	object Unknown : LodgingSearchEntryPoint()
}
