/*
 * Holds an immutable, behaviour-free snapshot of one price freeze offer: its pricing, display
 * copy, tracking data and an optional JSON payload, grouped as nested data types under one root.
 */
package com.eldevan.air.pricefreeze

import com.google.gson.JsonObject
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.tracking.event.Trackable
import kotlin.Pair

data class PriceFreezeOffer(
    val id: Id,
    val cap: String?,
    val pricingPerPax: Map<Int, Pricing>,
    val userPricingPerPax: Map<Int, Pricing>,
    val forecastCopy: ForecastCopy,
    val offerCopy: OfferCopy,
    val bookingCopy: BookingCopy,
    val carrotCashCopy: CarrotCashCopy?,
    val details: Details,
    val trackingProperties: Trackable,
    val remoteUILink: JsonObject?,
) {

    data class Id(val value: String)

    data class Pricing(
        val amount: String,
        val roundedAmount: String,
    )

    data class ForecastCopy(
        val title: String,
        val subtitle: String,
        val ctaText: String,
        val ctaBackGroundColor: String
    )

    data class OfferCopy(
        val header: Header,
        val title: String,
        val subtitle: String,
        val confirmationSubtitle: String?,
        val leadingItems: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>,
        val byPassengerItems: Map<Int, List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>>,
    ) {
        data class Header(
            val leftTitle: String,
            val leftSubtitle: String,
            val rightTitle: String,
            val rightSubtitle: String
        )
    }

    data class BookingCopy(
        val title: String,
        val subtitle: String,
        val cta: String
    )

    data class CarrotCashCopy(
        val title: String,
    )

    data class Details(
        val title: String,
        val subtitle: String,
        val items: List<Pair<Icon?, String>>,
        val disclaimer: String?,
        val footnote: String,
    )

    enum class Icon {
        Search, Freeze, Clock, Increase, Decrease, Checkmark, Carrot
    }
}
