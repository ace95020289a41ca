/*
 * Defines the effects that the flight details view model emits for its activity to consume.
 * OnDetailsViewed carries the exchange option, the price, the inbound and outbound flags, and
 * rebook eligibility.
 */
package com.eldevan.air.exchange.review.flightdetails

import com.eldevan.air.selfserve.TripExchangeManager

sealed class Effect {

    class OnDetailsViewed(
            val exchangeOption: TripExchangeManager.ExchangeOption?,
            val price: String?,
            val inbound: Boolean,
            val outbound: Boolean,
            val rebookEligible: Boolean
    ) : Effect() {

        /**
         * Compares all five fields, which matches hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnDetailsViewed) return false
            return inbound == other.inbound &&
                    outbound == other.outbound &&
                    price == other.price &&
                    exchangeOption == other.exchangeOption &&
                    rebookEligible == other.rebookEligible
        }

        override fun hashCode(): Int {
            // Each boolean counts as 1 or 0, and every step multiplies by 31. With only inbound
            // true and both nullable fields null, the result is 923521.
            var result = if (inbound) 1 else 0
            result = result * 31 + (if (outbound) 1 else 0)
            result = result * 31 + (price?.hashCode() ?: 0)
            result = result * 31 + (exchangeOption?.hashCode() ?: 0)
            result = result * 31 + (if (rebookEligible) 1 else 0)
            return result
        }

        override fun toString(): String =
                "OnDetailsViewed(inbound=$inbound, outbound=$outbound, price=$price, " +
                        "exchangeOption=$exchangeOption, rebookEligible=$rebookEligible)"
    }
}
