/*
 * Turns cover-screen actions and load results into analytics events by calling the inherited
 * trackEvent with an event name, a property map and either a list of trackable types or explicit
 * trackables. Several methods read the check-in-today flag and deal-of-the-day details from the
 * injected helpers at call time, so their values reflect the state when the event fires. Methods
 * that pass neither a type list nor trackables leave that choice to the base tracker.
 * Watch-related calls are forwarded to the injected watchTracker through Kotlin interface
 * delegation. Apart from its collaborators the class keeps no state, so its methods can be called
 * in any order.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.CoverSection
import com.eldevan.mountainview.lodging.pricefreeze.PriceFreezeOffer
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.DealOfTheDayTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorCoverProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackable
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.PriceSmallTrackable
import com.eldevan.mountainview.lodging.tracking.WatchTracker
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchState
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable
import org.joda.time.Period
import org.json.JSONObject

class LodgingDetailsTrackerImpl(
	lodgingTrackingStore: LodgingTrackingStore,
	mixpanelTracker: MixpanelTracker,
	private val watchTracker: WatchTracker,
	private val checkInDateChecker: CheckInDateChecker,
	private val dealOfTheDayTracker: DealOfTheDayTracker,
	screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen),
	LodgingDetailsTracker, WatchTracker by watchTracker {

	/**
	 * Overrides the base tracker's default list; it is the same as the list in tappedAmenities
	 * plus FILTERS.
	 */
	override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
		TrackableType.LODGING,
		TrackableType.PLACE,
		TrackableType.SEARCH_AND_AVAILABILITY,
		TrackableType.FILTERS,
		TrackableType.PRICE_AND_PROVIDER,
		TrackableType.COMPARE_PRICES,
		TrackableType.ENTRY_POINT,
		TrackableType.XSELL_TRACKING,
		TrackableType.RECOMMENDED_SOURCE,
	)

	/**
	 * Sends the cover-section tap event without a section_name property, using the default types
	 * except FILTERS.
	 */
	override fun tappedAmenities() {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_TAPPED_COVER_SECTION,
			trackableTypes = arrayOf(
				TrackableType.LODGING,
				TrackableType.PLACE,
				TrackableType.SEARCH_AND_AVAILABILITY,
				TrackableType.PRICE_AND_PROVIDER,
				TrackableType.COMPARE_PRICES,
				TrackableType.ENTRY_POINT,
				TrackableType.XSELL_TRACKING,
				TrackableType.RECOMMENDED_SOURCE,
			)
		)
	}

	/**
	 * Unlike the other section taps, the map tap also attaches room list, room info product and
	 * product trackables.
	 */
	override fun tappedMapCard() {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_TAPPED_COVER_SECTION,
			properties = mapOf("section_name" to CoverSection.Map.sectionName),
			trackableTypes = arrayOf(
				TrackableType.LODGING,
				TrackableType.PRICE_AND_PROVIDER,
				TrackableType.SEARCH_AND_AVAILABILITY,
				TrackableType.COMPARE_PRICES,
				TrackableType.PLACE,
				TrackableType.ROOM_LIST_TRACKABLE,
				TrackableType.ROOM_INFO_PRODUCTS,
				TrackableType.PRODUCT,
				TrackableType.ENTRY_POINT,
				TrackableType.XSELL_TRACKING,
				TrackableType.RECOMMENDED_SOURCE,
			)
		)
	}

	override fun tappedMoreReviews() {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_TAPPED_COVER_SECTION,
			properties = mapOf("section_name" to CoverSection.ReviewsSection.sectionName),
			trackableTypes = arrayOf(
				TrackableType.LODGING,
				TrackableType.PLACE,
				TrackableType.SEARCH_AND_AVAILABILITY,
				TrackableType.PRICE_AND_PROVIDER,
				TrackableType.COMPARE_PRICES,
				TrackableType.ENTRY_POINT,
				TrackableType.XSELL_TRACKING,
				TrackableType.RECOMMENDED_SOURCE,
			)

		)
	}

	override fun tappedAboutProperty() {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_TAPPED_COVER_SECTION,
			properties = mapOf("section_name" to CoverSection.Description.sectionName),
			trackableTypes = arrayOf(
				TrackableType.LODGING,
				TrackableType.PLACE,
				TrackableType.SEARCH_AND_AVAILABILITY,
				TrackableType.PRICE_AND_PROVIDER,
				TrackableType.COMPARE_PRICES,
				TrackableType.ENTRY_POINT,
				TrackableType.XSELL_TRACKING,
				TrackableType.RECOMMENDED_SOURCE,
			)
		)
	}

	override fun onToggledWalletDiscounts(isNowEnabled: Boolean) {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_OPTION_TOGGLED,
			properties = mutableMapOf(
				"is_now_enabled" to isNowEnabled,
				"toggle_type" to "hotel_wallet_discounts"
			),
		)
	}

	/**
	 * Marks the booking tap with deal-of-the-day details so it can be read alongside the cover
	 * view and carousel events.
	 */
	override fun tappedEnterBookingFlow(bookingEntryType: String, bookingTappedSource: String) {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_TAPPED_ENTER_BOOKING_FLOW,
			properties = mutableMapOf<String, Any?>(
				"booking_entry_type" to bookingEntryType,
				"booking_tapped_source" to bookingTappedSource,
				"is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay()
			).apply {
				dealOfTheDayTracker.getDealOfTheDayPercentage()?.let {
					put("dotd_discount_percentage", it.toDouble())
				}
			}
		)
	}

	override fun tappedCarousel() {
		trackEvent(event = LodgingTrackingEvent.HOTEL_TAPPED_CAROUSEL)
	}

	/**
	 * watch_type is always sent as organic here, while lodging_watched carries the name of the
	 * state passed in.
	 */
	override fun imageFocused(watchState: WatchState) {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_SWIPED_CAROUSEL,
			properties = mutableMapOf<String, Any?>(
				"check_in_is_today" to checkInDateChecker.getCheckInIsToday(),
				"lodging_watched" to watchState.name,
				"watch_type" to WatchType.organic.name,
				"is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay()
			).apply {
				dealOfTheDayTracker.getDealOfTheDayPercentage()?.let {
					put("dotd_discount_percentage", it.toDouble())
				}
			}
		)
	}

	override fun onShareTapped() {
		trackEvent(
			event = LodgingTrackingEvent.OPENED_SHARING_VIEW,
			properties = mutableMapOf(
				"type" to "HotelCover",
				"source" to "TapShareButton",
				"screen" to "HotelCover",
			)
		)
	}

	override fun trackLodgingShared(
		map: LinkedHashMap<out Any?, out Any?>,
		detailsTrackable: DefaultTrackable
	) {
		// The caller's map is cast to string keys and sent unchanged; detailsTrackable is the
		// single explicit trackable.
		trackEvent(
			event = LodgingTrackingEvent.FINISHED_SHARING_CONTENT,
			properties = map as Map<String, Any?>,
			trackables = arrayOf(detailsTrackable),
		)
	}

	override fun onCoverFailedToLoad(
		source: String,
		error: Throwable,
		interaction: Interaction,
		interactionDuration: Period
	) {
		// Kotlin's map plus lets the interaction entries replace any error property that has the
		// same key.
		trackEvent(
			event = LodgingTrackingEvent.APP_ERROR,
			properties = LodgingAppErrorCoverProperties(source, error, false).getPropertiesMap() + mapOf(
				"interaction_name" to interaction.name,
				"interaction_origin" to interaction.origin.type.originTag,
				"interaction_target" to interaction.target.type.targetTag,
				"interaction_duration" to interactionDuration.millis,
				"interaction_type" to interaction.getTrackingName()
			)
		)
	}

	/**
	 * recommended_lodgings is a list of JSON objects, one per lodging in input order.
	 */
	override fun viewedRecommendationGrid(viewableIndex: Int, lodgingSmall: List<LodgingSmall>) {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_VIEWED_COVER_SECTION,
			properties = mapOf(
				"section_name" to CoverSection.HopperPicksRowSection.sectionName,
				"viewed_count" to viewableIndex,
				"recommended_lodgings" to lodgingSmall.map {
					// A lodging whose trackable is not a LodgingTrackable, or has no properties,
					// gives a null entry, so the list stays the same length as lodgingSmall.
					val trackable = it.trackable as? LodgingTrackable
					val properties = trackable?.trackingProperties?.asString

					properties?.let { json -> JSONObject(json) }
				}
			)
		)
	}

	override fun viewedCoverSection(section: CoverSection, viewableIndex: Int) {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_VIEWED_COVER_SECTION,
			properties = mutableMapOf(
				"section_name" to section.sectionName,
				"viewed_count" to viewableIndex,
			)
		)
	}

	override fun viewedCover() {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_VIEWED_COVER,
			properties = mutableMapOf<String, Any?>(
				"is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay()
			).apply {
				dealOfTheDayTracker.getDealOfTheDayPercentage()?.let {
					put("dotd_discount_percentage", it.toDouble())
				}
			}
		)
	}

	/**
	 * A null offer is still wrapped in the trackables array, and lodging_id and lodging_row_index
	 * are sent either way.
	 */
	override fun onTappedLodgingPriceFreeze(
		lodgingRowIndex: Int,
		offer: PriceFreezeOffer?,
		lodgingId: String
	) {
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_TAPPED_PRICE_FREEZE,
			properties = mutableMapOf(
				"lodging_id" to lodgingId,
				"lodging_row_index" to lodgingRowIndex
			),
			trackables = arrayOf(offer)
		)
	}

	@Suppress("LongParameterList")
	override fun loadedCover(
		lodgingInfoTrackable: Trackable?,
		coverLoadDurationMillis: Float,
		isUsingTeamBuy: Boolean,
		imageNames: List<String>?,
		isSponsoredHotel: Boolean,
		interaction: Interaction?,
		interactionDuration: Period?
	) {
		// The flags are inferred from the icon paths shown on the cover: for example
		// ["icons/system/freebreakfast/outline_24"] gives breakfast_included_shown true and
		// free_cancellation_shown false, and a null list gives false for both.
		val confirmationProperties: MutableMap<String, Any> = mutableMapOf(
			"check_in_is_today" to checkInDateChecker.getCheckInIsToday(),
			"is_deal_of_the_day" to dealOfTheDayTracker.isDealOfTheDay(),

			"is_using_team_buy" to isUsingTeamBuy,
			"breakfast_included_shown" to (imageNames?.containsImage("system/freebreakfast/outline") ?: false),
			"free_cancellation_shown" to (imageNames?.containsImage("system/tripprotection/check/outline") ?: false),

			"cover_load_duration_millis" to coverLoadDurationMillis,
			"is_sponsored_hotel" to isSponsoredHotel

		)
		// Interaction keys are added only when an interaction exists, because this map holds
		// non-null values; otherwise the keys are left out.
		if (interaction != null) {
			interaction.let {
				confirmationProperties["interaction_name"] = it.name
				confirmationProperties["interaction_origin"] =
					it.origin.type.originTag
				confirmationProperties["interaction_target"] =
					it.target.type.targetTag
				confirmationProperties["interaction_type"] =
					it.getTrackingName()
			}
		}
		// The duration is checked apart from the interaction, so it can be sent even when no
		// interaction is given.
		if (interactionDuration != null) {
			confirmationProperties["interaction_duration"] =
				interactionDuration.millis
		}
		trackEvent(
			event = LodgingTrackingEvent.HOTEL_LOADED_COVER,
			properties = confirmationProperties,
			trackables = arrayOf(lodgingInfoTrackable)
		)
	}

	override fun tappedLodgingRecommendation(
		parentTrackable: LodgingTrackable?,
		childTrackable: PriceSmallTrackable?
	) {
		// Nothing is tracked when the parent trackable is null, even if a price trackable is
		// given.
		if (parentTrackable != null) {
			val recommendedLodging =
				JSONObject(parentTrackable.trackingProperties.asString)
			// a missing price trackable contributes no extra keys
			val recommendedLodgingExtra = JSONObject(childTrackable?.trackingProperties?.asString
				?: "{}")

			// Child keys overwrite parent keys with the same name: parent {"id":"a","price":100}
			// with child {"price":90} sends {"id":"a","price":90}.
			recommendedLodgingExtra.keys()
				.forEach { key -> recommendedLodging.put(key, recommendedLodgingExtra[key]) }

			trackEvent(
				event = LodgingTrackingEvent.HOTEL_TAPPED_GRID_RECOMMENDATION,
				properties = mapOf("recommended" to recommendedLodging),
			)
		}
	}

}

/**
 * Case-sensitive substring match against each image name; a null or empty list returns false
 * without scanning.
 */
private fun List<String>?.containsImage(resourcePath: String): Boolean {
	return if (this.isNullOrEmpty()) false
	else this.any {
		it.contains(resourcePath, false)
	}
}
