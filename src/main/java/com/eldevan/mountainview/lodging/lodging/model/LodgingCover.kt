/*
 * Models a lodging card in two shapes, one for a lodging not yet booked and one for a booked stay,
 * both sharing the fields that the sealed base declares. Unbooked adds badge lists, an inline
 * badge and debug JSON, and can carry a team-buy offer. Booked adds a phone number and builds a
 * LodgingLocation from its details. Because the base is sealed, an exhaustive `when` over a
 * LodgingCover needs no else branch.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.google.gson.JsonObject
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.PlacedBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.TeamBuyDetails
import com.eldevan.tracking.event.Trackable

sealed class LodgingCover {
    abstract val id:String
    abstract val name:String
    abstract val details:LodgingCoverDetails
    abstract val starRating:StarRating
    abstract val prices:LodgingPricesSmall?
    abstract val hasBookWithFriendsPrice:Boolean
    abstract val walletContent: WalletContent?
    abstract val imageUrls:List<String>
    abstract val highlights:List<String>?
    abstract val roomSelectionLink: JsonObject?
    abstract val offerSelectionLink: JsonObject?
    abstract val trackingProperties: Trackable?
    abstract val opaqueShopRequest: String?
    /**
     * Team-buy offer of this lodging; null when it has none.
     */
    open val teamBuyDetails: TeamBuyDetails? get() = null


    /**
     * teamBuyDetails is a constructor property defaulting to null, so callers that omit it match
     * the base default. Because it is a constructor property, it also takes part in equals,
     * hashCode and copy.
     */
    data class Unbooked(
        override val id:String,
        override val name:String,
        override val details: LodgingCoverDetails,
        override val starRating: StarRating,
        override val prices: LodgingPricesSmall?,
        override val hasBookWithFriendsPrice:Boolean,
        override val walletContent: WalletContent?,
        override val imageUrls:List<String>,
        override val highlights:List<String>?,
        override val roomSelectionLink: JsonObject?,
        override val offerSelectionLink: JsonObject?,
        override val trackingProperties: Trackable?,
        override val opaqueShopRequest: String?,
        val underTitleBadges: List<PlacedBadge>,
        val noWalletUnderTitleBadges: List<PlacedBadge>,
        val inlineBadge: PlacedBadge?,
        val debugJsonProperties: JsonObject?,
        override val teamBuyDetails: TeamBuyDetails? = null)
        : LodgingCover()

    /**
     * teamBuyDetails is not overridden here, so a Booked cover always reports null through the
     * base getter.
     */
    data class Booked(
        override val id: String,
        override val name: String,
        override val details: LodgingCoverDetails,
        override val starRating: StarRating,
        override val prices: LodgingPricesSmall?,
        override val hasBookWithFriendsPrice: Boolean,
        override val walletContent: WalletContent?,
        override val imageUrls: List<String>,
        override val highlights: List<String>?,
        override val roomSelectionLink: JsonObject?,
        override val offerSelectionLink: JsonObject?,
        override val trackingProperties: Trackable?,
        override val opaqueShopRequest: String?,
        val phoneNumber:String?
    ) : LodgingCover() {
        // Built anew on each access from details, passing an empty string as the second argument
        // and splitting details.location into lat, lon and type.
        val lodgingLocation:LodgingLocation get() = LodgingLocation(details.address, "", details.locationDescription, details.location.lat, details.location.lon, details.location.type)
    }


}
