/*
 * Models where a chat request came from as a sealed family of Parcelable origins, so one can be
 * passed between Android components in a Bundle or Intent. Every origin carries an event name, an
 * initial message and an optional assistant id, and all but Default and Named carry a non-null id.
 * A free-form Named origin can be turned into one of the typed subtypes through remap, and every
 * other subtype keeps the base remap, which returns the origin unchanged.
 */
package com.eldevan.mountainview.air.selfserve.chat

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ChatRequestOrigin : Parcelable {
    abstract val eventName: String
        get
    abstract val initialMessage: String
        get
    abstract val assistantId: String?
        get
    /**
     * Only Named overrides this, so calling remap on an already typed origin, or calling it twice,
     * returns the same instance; internal keeps it visible only within this module.
     */
    internal open fun remap(): ChatRequestOrigin {
        return this
    }

    /**
     * These are lowercase because Named.remap lowercases its name before comparing, so "HOTEL" and
     * "Hotel_" both match HOTEL.
     */
    companion object {
        private const val AIR = "air"
        private const val AIR_PRICE_FREEZE = "airpricefreeze"
        private const val GROUND = "ground"
        private const val HOTEL = "hotel"
        private const val HOTEL_SEARCH_SALES_CHAT = "hotelsearchsaleschat"
        private const val HOTEL_DETAILS_SALES_CHAT = "hoteldetailssaleschat"
    }

    @Parcelize
    data class Air(
        val id: String,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String? = null,
    ) : ChatRequestOrigin()

    @Parcelize
    data class AirPriceFreeze(
        val id: String,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String? = null,
    ) : ChatRequestOrigin()

    /**
     * Default has no id, and remap never produces or consumes it; its assistantId has no default
     * value, so callers must pass one, possibly null.
     */
    @Parcelize
    data class Default(
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String?,
    ) : ChatRequestOrigin()

    @Parcelize
    data class Ground(
        val id: String,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String? = null,
    ) : ChatRequestOrigin()

    @Parcelize
    data class Hotel(
        val id: String,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String? = null,
    ) : ChatRequestOrigin()

    /**
     * Unlike Air, Ground and Hotel, the two sales-chat types give assistantId no default, so every
     * caller states it explicitly.
     */
    @Parcelize
    data class HotelDetailsSalesChat(
        val id: String,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String?,
    ) : ChatRequestOrigin()

    @Parcelize
    data class HotelSearchSalesChat(
        val id: String,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String?,
    ) : ChatRequestOrigin()

    /**
     * A Named origin whose id is null stays Named after remap even when its name matches.
     */
    @Parcelize
    data class Named(
        val name: String,
        val id: String?,
        override val eventName: String,
        override val initialMessage: String,
        override val assistantId: String?,
    ) : ChatRequestOrigin() {
        /** Turns a known origin name (optionally suffixed with "_") into its specific type when an id is present. */
        override fun remap(): ChatRequestOrigin {
            // Each branch compares for exact equality, so "airpricefreeze" never reaches the AIR
            // branch whatever the order. For example, name "Ground_" with id "42" lowercases to
            // "ground_" and yields Ground("42", eventName, initialMessage, assistantId), while
            // "groundx" falls to else.
            return when (name.lowercase()) {
                GROUND, "${GROUND}_" -> {
                    if (id != null) {
                        // This early return gives the same result as the if/else form the other
                        // branches use.
                        return Ground(id, eventName, initialMessage, assistantId)
                    }
                    this
                }

                HOTEL, "${HOTEL}_" -> {
                    if (id != null) {
                        Hotel(id, eventName, initialMessage, assistantId)
                    } else {
                        this
                    }
                }

                HOTEL_SEARCH_SALES_CHAT, "${HOTEL_SEARCH_SALES_CHAT}_" -> {
                    if (id != null) {
                        HotelSearchSalesChat(id, eventName, initialMessage, assistantId)
                    } else {
                        this
                    }
                }

                AIR_PRICE_FREEZE, "${AIR_PRICE_FREEZE}_" -> {
                    if (id != null) {
                        AirPriceFreeze(id, eventName, initialMessage, assistantId)
                    } else {
                        this
                    }
                }

                AIR, "${AIR}_" -> {
                    if (id != null) {
                        Air(id, eventName, initialMessage, assistantId)
                    } else {
                        this
                    }
                }

                HOTEL_DETAILS_SALES_CHAT, "${HOTEL_DETAILS_SALES_CHAT}_" -> {
                    if (id != null) {
                        HotelDetailsSalesChat(id, eventName, initialMessage, assistantId)
                    } else {
                        this
                    }
                }

                else -> this
            }
        }
    }
}
