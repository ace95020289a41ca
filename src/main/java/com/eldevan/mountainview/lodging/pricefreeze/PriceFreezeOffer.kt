/*
 * Models a price freeze offer for one room over given stay dates: its expiry, deposit, frozen
 * price, an opaque purchase request string, optional discounts, an optional purchase link and
 * optional tracking properties. When the offer is tracked, its tracking properties are merged into
 * the wrapper it receives.
 */
package com.eldevan.mountainview.lodging.pricefreeze

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.room.model.Room
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable
import org.joda.time.LocalDate

data class PriceFreezeOffer(
    val stayDates: TravelDates,
    val room: Room,
    val expiry: AncillaryExpiry,
    val deposit: Deposit,
    val frozenPrice: FrozenPrice,
    val opaquePriceFreezePurchaseRequest: String,
    val trackingProperties: JsonObject?,
    val discounts: List<Discount>?,
    val priceFreezePurchaseLink: JsonObject?,
) : Trackable {

    data class AncillaryExpiry(val endDate: LocalDate, val durationInDays: Int)

    /**
     * A discount is either carrot cash, given as a pre-discount amount and a discount amount of
     * type Deposit, or a named sale with its total kept as a string.
     */
    sealed class Discount {
        data class CarrotCash(
            val preDiscountAmount: Deposit,
            val discountAmount: Deposit,
        ) : Discount()

        data class SaleDiscount(
            val discountAmountTotal: String,
            val saleName: String,
        ) : Discount()
    }

    /**
     * Returns whatever putAll returns for trackingProperties, which may be null.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
        return props.putAll(trackingProperties)
    }
}
