/*
 * Records the end of a lodging booking as analytics events: a complete-buy event whose properties
 * come from the shared booking context and the optional reservation, and an app-error event built
 * from a Throwable. trackCompleteBuy reads `coordinator.bookingContext` when it is called, so it
 * reflects whatever the context holds at that moment. The method collects flat properties in a
 * map, gathers the non-null related Trackable objects, and hands both to the inherited trackEvent.
 */
package com.eldevan.mountainview.lodging.payment.load

import com.eldevan.mountainview.lodging.booking.BookingCoordinator
import com.eldevan.mountainview.lodging.booking.model.SlimLodgingReservation
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.lodging.model.RateAmenityType
import com.eldevan.mountainview.lodging.tracking.BaseLodgingTracker
import com.eldevan.mountainview.lodging.tracking.LodgingAppErrorBookProperties
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.lodging.tracking.getRouteName
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.event.trackable

class LoadPaymentTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    val coordinator: BookingCoordinator
) : BaseLodgingTracker<LodgingTrackingEvent>(
    lodgingTrackingStore,
    mixpanelTracker,
    "Confirmation"
), LoadPaymentTracker {
    /**
     * Fourteen trackable categories this tracker gives its base class as defaults; the base
     * class's use of them is defined there.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        TrackableType.LODGING,
        TrackableType.PRICE_AND_PROVIDER,
        TrackableType.SEARCH_AND_AVAILABILITY,
        TrackableType.COMPARE_PRICES,
        TrackableType.PLACE,
        TrackableType.ROOM_LIST_TRACKABLE,
        TrackableType.ROOM_INFO_PRODUCTS,
        TrackableType.PRODUCT,
        TrackableType.OFFER_CHOICE,
        TrackableType.PROTECTION_OFFERS,
        TrackableType.ENTRY_POINT,
        TrackableType.XSELL_TRACKING,
        TrackableType.RECOMMENDED_SOURCE,
        TrackableType.LODGING_POSITION_IN_LIST
    )

    /**
     * A null reservation leaves out reservation_id and the VIP properties, sets tipped to false,
     * and drops the reservation from the trackables; the other properties still come from the
     * booking context.
     */
    override fun trackCompleteBuy(success: Boolean, reservation: SlimLodgingReservation?) {
        val event = LodgingTrackingEvent.HOTEL_COMPLETE_BUY

        // The map holds non-null Any values, so optional values further down are added only when
        // present rather than stored as null.
        val trackingProps = mutableMapOf<String, Any>(
            "is_deal_of_the_day" to (coordinator.bookingContext.dealOfTheDaySavings != null),
            "team_buy_source" to coordinator.bookingContext.bookingMode.toString()
        )

        // A missing lodging or amenity list counts as false rather than leaving the key out.
        val breakfastIncluded: Boolean =
            coordinator.bookingContext.lodging?.rateAmenities?.contains(RateAmenityType.BREAKFAST_INCLUDED) ?: false
        trackingProps["breakfast_included_shown"] = breakfastIncluded

        coordinator.bookingContext.bookingEntryType?.let {
            trackingProps["booking_entry_type"] = it.getRouteName()
        }
        // `run` makes the non-null reservationId `this`, so the key is written only when both
        // reservation and id exist.
        reservation?.reservationId?.run { trackingProps["reservation_id"] = this }

        // determine if hopper tip showed
        coordinator.bookingContext.priceQuote?.let {
            // The key is set only when a price quote exists; it is true only if the quote's tip
            // config has an onChoice.
            trackingProps["showed_hopper_tip"] = it.tipConfig?.onChoice != null
        }

        // determine if user interacted with tip
        trackingProps["interacted_with_tip"] = coordinator.bookingContext.interactedWithTip

        // tapped tip more info
        trackingProps["tapped_tip_more_info"] = coordinator.bookingContext.tappedTipMoreInfo

        // tip total amount in USD
        coordinator.bookingContext.priceQuote?.tipConfig?.onChoice?.tipAmount?.valueInUsd?.let {
            // This total is recorded whenever the quote offers a tip amount, whether or not the
            // user tipped; the tip_given keys below also require tipInfo on the reservation.
            trackingProps["tip_total_usd"] = it
        }

        // determine if tipped
        val tipped = reservation?.tipInfo != null
        trackingProps["tipped"] = tipped

        // tip total amount
        if (tipped) {
            // The amounts come from the price quote's offered choice, not from the reservation's
            // tipInfo; tipInfo only decides whether they are recorded.
            coordinator.bookingContext.priceQuote?.tipConfig?.onChoice?.tipAmount?.value?.let {
                trackingProps["tip_given"] = it
            }
            coordinator.bookingContext.priceQuote?.tipConfig?.onChoice?.tipAmount?.valueInUsd?.let {
                trackingProps["tip_given_usd"] = it
            }
        }

        // determine if interacted with vip support
        trackingProps["interacted_with_vip_support"] = coordinator.bookingContext.interactedWithVip

        // vip support price
        reservation?.vipSupportPrice?.let {
            // Both values come from the same price object, so they describe one amount in two
            // currencies.
            trackingProps["vip_support_usd"] = it.valueInUsd
            trackingProps["vip_support_user_currency"] = it.valueInUserCurrency
        }

        // all room types
        trackingProps["room_type_count"] = coordinator.bookingContext.roomsListBatch?.products.orEmpty().size

        // all rate types
        trackingProps["rate_type_count"] = coordinator.bookingContext.roomsListBatch?.products?.flatMap {
            // Nested products are flattened across all rooms, so two rooms with 3 and 1 rates give
            // room_type_count 2 and rate_type_count 4.
            it.products
        }.orEmpty().size

        //Room name shown
        trackingProps["room_name_shown"] = !coordinator.bookingContext.lodging?.roomName.isNullOrEmpty()

        //Room occupancy
        coordinator.bookingContext.lodging?.let { lodging ->
            trackingProps["room_occupancy"] = lodging.roomOccupancy
        }

        // room amenites
        trackingProps["amenities_shown"] = !coordinator.bookingContext.lodging?.amenities.isNullOrEmpty()
        // A null lodging or amenity list gives an empty list here and amenities_shown false above.
        trackingProps["room_amenities"] = coordinator.bookingContext.lodging?.amenities.orEmpty().map { it.displayName }

        // team buy discount, counted only for the booking modes at ordinals 2 and 3
        val teamBuyDiscount: Number = coordinator.bookingContext.teamBuyDiscount?.let {
            // Matching on ordinal ties this to the enum's declaration order; reordering
            // BookingMode changes which modes count. A discount of 5 with ordinal 2 gives 5.0,
            // with ordinal 0 the Int 0, so the value may be a Double or an Int.
            when (coordinator.bookingContext.bookingMode.ordinal) {
                2, 3 -> it.toDouble()
                else -> {
                    0
                }
            }
        } ?: 0
        trackingProps["team_buy_discount_total_usd"] = teamBuyDiscount

        trackingProps["success"] = success

        //dotd discount amount
        coordinator.bookingContext.dealOfTheDaySavings?.let {
            // The savings value is recorded as a Double under a percentage key whenever it exists.
            trackingProps["dotd_discount_percentage"] = it.toDouble()
        }

        // The offer state's property map is copied into a new Trackable so it can travel with the
        // other trackables.
        val xsellTrackable: Trackable? = coordinator.bookingContext.disruptionReviewDetailsOfferState
            ?.trackingProperties
            ?.let { trackable { putAll(it) } }

        // listOfNotNull drops missing sources, and the spread passes the rest as the vararg.
        trackEvent(
            event,
            trackingProps,
            trackables = *listOfNotNull(
                coordinator.bookingContext.priceQuote?.trackingProperties,
                coordinator.bookingContext.priceFreezeContext,
                reservation,
                xsellTrackable,
                coordinator.lodgingTrackingStore.lodgingPositionInListTrackable
            ).toTypedArray()
        )
    }

    /**
     * Error properties are built only from the Throwable; no booking context is read.
     */
    override fun trackError(error: Throwable) {
        trackEvent(
            LodgingTrackingEvent.APP_ERROR,
            properties = LodgingAppErrorBookProperties(error).getPropertiesMap()
        )
    }
}
