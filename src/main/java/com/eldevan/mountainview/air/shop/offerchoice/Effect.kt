/*
 * Closed set of effects for the offer choice loader: a chosen redemption link, no offer choice, or
 * a login request.
 */
package com.eldevan.mountainview.air.shop.offerchoice

import com.google.gson.JsonObject

sealed class Effect {
    class OfferRedemptionChoice(val link: JsonObject) : Effect() {
        /**
         * Equality and hash depend only on link, and Gson's JsonObject compares by content, so
         * equal links mean equal effects.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferRedemptionChoice) return false

            if (link != other.link) return false

            return true
        }

        override fun hashCode(): Int {
            return link.hashCode()
        }

        override fun toString(): String {
            return "OfferRedemptionChoice(link=$link)"
        }
    }

    object NoOfferChoice : Effect()
    object RequestLogin : Effect()
}
