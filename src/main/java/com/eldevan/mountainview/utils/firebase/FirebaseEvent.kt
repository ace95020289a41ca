/*
 * Turns the app's own analytics event names into Firebase Analytics events. Each entry pairs the
 * source names it covers with an EventContextMapper, which turns that event's loosely typed
 * context map into a list of parameter Bundles. Values are read with safe casts. A missing key, or
 * a value of another type, therefore becomes a null parameter rather than an exception. The three
 * purchase mappers return an empty list unless the purchase succeeded. Checkout and payment
 * entries share one mapper, so a change to it affects both.
 */
package com.eldevan.mountainview.utils.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The mixpanelEvents list holds the source event names an entry answers to. The contextMapper
 * receives the matched name, so one mapper can branch on it, as SEARCH does.
 */
enum class FirebaseEvent(
    val mixpanelEvents: List<String>,
    val contextMapper: EventContextMapper,
) {
    APP_OPEN(listOf("launched_app"), EmptyContextMapper),

    PURCHASE_FLIGHT(
        listOf("complete_buy"),
        object : EventContextMapper {
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                // Only a Boolean true passes this check. A null value, a missing key, false, or
                // the string "true" all return an empty list.
                if (context["success"] != true) {
                    // No purchase completed => no event logged
                    return emptyList()
                }

                val bundle = Bundle().apply {
                    // Currency is fixed, and the amounts below come from keys with a _usd suffix,
                    // so the two agree. Shipping is always reported as 0.0.
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    // If offer_name is absent or not a String, the cast yields null and the coupon
                    // is stored as null.
                    putString(FirebaseAnalytics.Param.COUPON, context["offer_name"] as? String)
                    putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
                    putString(FirebaseAnalytics.Param.ITEM_ID, context["itinerary_id"] as? String)
                    // The total is the fare plus seat selection. For example, 250.0 plus 30.0
                    // gives a VALUE of 280.0.
                    putDouble(
                        FirebaseAnalytics.Param.VALUE,
                        parseAmount(context["price_total_usd"]) + parseAmount(context["seats_selected_price_total_usd"])
                    )
                    putDouble(FirebaseAnalytics.Param.TAX, parseAmount(context["PQ_tax_total"]))
                    putString(
                        FirebaseAnalytics.Param.START_DATE,
                        context["outboundSlice_departureDate"] as? String,
                    )
                    // The return arrival date is used when it is a String. Otherwise the end date
                    // falls back to the outbound arrival date.
                    putString(
                        FirebaseAnalytics.Param.END_DATE,
                        (context["returnSlice_arrivalDate"] as? String)
                            ?: (context["outboundSlice_arrivalDate"] as? String),
                    )
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, context["booking_session_id"] as? String)
                }
                return listOf(bundle)
            }
        },
    ),

    PURCHASE_LODGING(
        listOf("hotel_complete_buy"),
        object : EventContextMapper {
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                if (context["success"] != true) {
                    // No purchase completed => no event logged
                    return emptyList()
                }

                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    putString(FirebaseAnalytics.Param.COUPON, context["offer_name"] as? String)
                    putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
                    // VALUE is the overall amount owed including taxes and fees, so the TAX set
                    // next is already part of it.
                    putDouble(
                        FirebaseAnalytics.Param.VALUE,
                        parseAmount(context["owed_overall_including_taxes_fees_usd"]),
                    )
                    putDouble(
                        FirebaseAnalytics.Param.TAX,
                        parseAmount(context["owed_overall_taxes_fees_usd"]),
                    )
                    putString(FirebaseAnalytics.Param.ITEM_ID, context["lodging_id"] as? String)
                    putString(FirebaseAnalytics.Param.START_DATE, context["check_in_date"] as? String)
                    putString(FirebaseAnalytics.Param.END_DATE, context["check_out_date"] as? String)
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, context["booking_session_id"] as? String)
                }
                return listOf(bundle)
            }
        },
    ),

    PURCHASE_CAR(
        listOf("completed_car_booking"),
        object : EventContextMapper {
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                if (context["success"] != true) {
                    // No purchase completed => no event logged
                    return emptyList()
                }

                val bundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.CURRENCY, "USD")
                    putString(FirebaseAnalytics.Param.COUPON, context["offer_name"] as? String)
                    putDouble(FirebaseAnalytics.Param.SHIPPING, 0.0)
                    // The total is the base total plus VIP support plus tip. For example, 120.0 +
                    // 10.0 + 5.0 gives 135.0.
                    putDouble(
                        FirebaseAnalytics.Param.VALUE,
                        parseAmount(context["total_price"]) + parseAmount(context["vip_support_amount_usd"])
                                + parseAmount(context["tip_given_usd"])
                    )
                    // Tax is derived rather than read. For example, a total_price of 120.0 and a
                    // base_price_usd of 100.0 give a TAX of 20.0.
                    putDouble(
                        FirebaseAnalytics.Param.TAX,
                        parseAmount(context["total_price"]) - parseAmount(context["base_price_usd"])
                    )
                    // The car mapper uses ground_booking_id as the transaction and sets no
                    // ITEM_ID, unlike flight and lodging.
                    putString(FirebaseAnalytics.Param.TRANSACTION_ID, context["ground_booking_id"] as? String)
                    putString(FirebaseAnalytics.Param.START_DATE, context["pick_up_date"] as? String)
                    putString(FirebaseAnalytics.Param.END_DATE, context["drop_off_date"] as? String)
                }
                return listOf(bundle)
            }
        },
    ),

    /**
     * This mapper object is also used by ADD_PAYMENT_INFO, so any change to it alters both events.
     */
    BEGIN_CHECKOUT(
        listOf(
            "car_viewed_simple_checkout",
            "review_details",
            "hotel_review_details",
        ),
        contextMapper = BeginCheckoutAndAddPaymentInfoMapper,
    ),

    LOGIN(
        listOf("authv2_frontend_login_success"),
        object : EventContextMapper {
            // The login method is copied from auth_type, which is null if that value is absent or
            // not a String.
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                return listOf(Bundle().apply {
                    putString(FirebaseAnalytics.Param.METHOD, context["auth_type"] as? String)
                })
            }
        },
    ),
    SIGN_UP(
        listOf("authv2_frontend_signup_success"),
        object : EventContextMapper {
            // This mapper has the same shape as LOGIN's and differs only in the source event it is
            // attached to.
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                return listOf(Bundle().apply {
                    putString(FirebaseAnalytics.Param.METHOD, context["auth_type"] as? String)
                })
            }
        },
    ),

    SEARCH(listOf(
        "tapped_search_suggestion",
        "hotel_tapped_select_dates",
        "car_view_results",
        "viewed_forecast",
    ),
        object : EventContextMapper {
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                val bundle = Bundle().apply {
                    // There is no else branch. A name outside these four still yields one Bundle,
                    // but with no parameters set.
                    when (eventName) {
                        "tapped_search_suggestion" -> {
                            putString(FirebaseAnalytics.Param.START_DATE, context["suggestion_dates_start"] as? String)
                            putString(FirebaseAnalytics.Param.END_DATE, context["suggestion_dates_end"] as? String)
                            // The destination name is preferred, and the suggestion label is used
                            // when no destination String exists.
                            putString(
                                FirebaseAnalytics.Param.SEARCH_TERM,
                                (context["destination_name"] as? String) ?: (context["suggestion_label"] as? String)
                            )
                        }

                        "hotel_tapped_select_dates" -> {
                            putString(FirebaseAnalytics.Param.START_DATE, context["check_in_date"] as? String)
                            putString(FirebaseAnalytics.Param.END_DATE, context["check_out_date"] as? String)
                            putString(
                                FirebaseAnalytics.Param.SEARCH_TERM,
                                (context["destination_name"] as? String)
                            )
                        }

                        "car_view_results" -> {
                            putString(FirebaseAnalytics.Param.START_DATE, context["pick_up_date"] as? String)
                            putString(FirebaseAnalytics.Param.END_DATE, context["drop_off_date"] as? String)
                            // listOfNotNull drops absent ids. Both present gives "A - B", pick-up
                            // only gives "A", and neither gives an empty string.
                            putString(
                                FirebaseAnalytics.Param.SEARCH_TERM,
                                listOfNotNull(
                                    context["pick_up_place_id"] as? String,
                                    (context["drop_off_place_id"] as? String)
                                ).joinToString(" - ")
                            )
                        }

                        "viewed_forecast" -> {
                            putString(FirebaseAnalytics.Param.START_DATE, context["travelDates_departDate"] as? String)
                            putString(FirebaseAnalytics.Param.END_DATE, context["travelDates_returnDate"] as? String)
                            // For example, "round_trip", "Denver" and "Austin" join to "round_trip
                            // - Denver - Austin". Any null part is skipped along with its
                            // separator.
                            putString(
                                FirebaseAnalytics.Param.SEARCH_TERM,
                                listOfNotNull(
                                    context["travelDates_tripType"] as? String,
                                    context["route_originName"] as? String,
                                    (context["route_destinationName"] as? String)
                                ).joinToString(" - ")
                            )
                        }
                    }
                }
                // Every search name maps to exactly one Bundle, so a SEARCH event is produced even
                // when no fields were found.
                return listOf(bundle)
            }
        }
    ),

    /**
     * The three payment-view names share the checkout mapper, so they are handled the same way as
     * BEGIN_CHECKOUT.
     */
    ADD_PAYMENT_INFO(
        listOf("viewed_payment", "hotel_view_payment", "view_payment"),
        contextMapper = BeginCheckoutAndAddPaymentInfoMapper,
    ),

    SCREEN_VIEW(
        listOf("enter_screen"),
        object : EventContextMapper {
            override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
                return listOf(Bundle().apply {
                    // The screen name comes from the screen key, and is null when that key is
                    // absent or not a String.
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, context["screen"] as? String)
                })
            }
        },
    );

    /**
     * The companion object declares no members, but it gives extension functions a
     * FirebaseEvent.Companion receiver.
     */
    companion object
}
