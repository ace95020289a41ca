/*
 * Turns checkout and payment-screen events into one analytics bundle. The bundle always has USD
 * currency and a coupon, and known event names also get a value and a one-item array tagged car,
 * flight or hotel. Each product family reads its total from a different context key.
 */
package com.eldevan.mountainview.utils.firebase

import android.os.Bundle

object BeginCheckoutAndAddPaymentInfoMapper : EventContextMapper {

    override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> {
        val bundle = Bundle().apply {
            putString("currency", "USD")
            // as? yields null when offer_name is missing or not a String, so the coupon is then
            // stored as null.
            putString("coupon", context["offer_name"] as? String)
        }

        // Event names not listed below still return the bundle with only currency and coupon.
        when (eventName) {
            "viewed_payment", "car_viewed_simple_checkout" -> {
                bundle.putDouble("value", parseAmount(context["total_price"]))
                bundle.putParcelableArray(
                    "items",
                    arrayOf(Bundle().apply { putString("item_category", "car") })
                )
            }

            "review_details", "view_payment" -> {
                bundle.putDouble("value", parseAmount(context["price_total_usd"]))
                bundle.putParcelableArray(
                    "items",
                    arrayOf(Bundle().apply { putString("item_category", "flight") })
                )
            }

            "hotel_view_payment", "hotel_review_details" -> {
                bundle.putDouble(
                    "value",
                    parseAmount(context["owed_overall_including_taxes_fees_usd"])
                )
                bundle.putParcelableArray(
                    "items",
                    arrayOf(Bundle().apply {
                        // Only hotel items carry a name, taken from lodging_name when that value
                        // is a String.
                        putString("item_name", context["lodging_name"] as? String)
                        putString("item_category", "hotel")
                    })
                )
            }
        }
        return listOf(bundle)
    }
}
