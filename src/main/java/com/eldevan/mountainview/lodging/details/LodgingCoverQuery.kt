/*
 * Models the inputs for opening a lodging cover view as a sealed set of query kinds, each of which
 * exposes the lodging ID it refers to. One kind starts from a full Lodging with dates, and another
 * from an already booked cover, whose equality and hashing are written by hand. The Impossiblyfast
 * branch has two forms: one wraps a successful fetch response, and the other holds a small lodging
 * plus an optional cover. Its getters pick each display field from whichever source the current
 * form carries.
 */
package com.eldevan.mountainview.lodging.details

import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.impossiblyfast.model.HopperBadge
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingCoverViewFetchResponse
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingPricesSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingCover
import com.eldevan.mountainview.lodging.lodging.model.StarRating

sealed class LodgingCoverQuery {

    /**
     * Each subtype computes this on every read from the object it carries rather than storing its
     * own copy.
     */
    abstract val lodgingID: String

    data class LodgingAndDatesQuery(
        val lodging: Lodging,
        val guests: LodgingGuestCount?,
        val travelDates: TravelDates
    ) : LodgingCoverQuery(){
        override val lodgingID: String
            get() = lodging.id
    }

    class BookedLodgingQuery(
        val guestCount: LodgingGuestCount?,
        val travelDates: TravelDates,
        val data: LodgingCover.Booked
    ) : LodgingCoverQuery() {
        override val lodgingID: String
            get() = data.id

        // Equality, hashing and the string form list data first, unlike the constructor order.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BookedLodgingQuery) return false
            return data == other.data && guestCount == other.guestCount && travelDates == other.travelDates
        }

        override fun hashCode(): Int {
            // This hashes the same three fields that equals compares, and a null guestCount
            // contributes 0, so queries that are equal always hash alike.
            var result = data.hashCode()
            result = result * 31 + (guestCount?.hashCode() ?: 0)
            return result * 31 + travelDates.hashCode()
        }

        override fun toString(): String =
            "BookedLodgingQuery(data=$data, guestCount=$guestCount, travelDates=$travelDates)"
    }

    sealed class ImpossiblyfastQuery : LodgingCoverQuery() {

        abstract val guests: LodgingGuestCount?

        abstract val travelDates: TravelDates

        /**
         * The when needs no else branch because the class is sealed. Inside this class,
         * LodgingAndDatesQuery resolves to the nested subtype, not the outer one.
         */
        override val lodgingID: String
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.id
                is LodgingAndDatesQuery -> lodging.id
            }

        /**
         * The second form prefers the cover's prices and falls back to lodging.prices when
         * lodgingCover or its prices is null. For example, lodgingCover = null yields
         * lodging.prices.
         */
        public val prices: LodgingPricesSmall?
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.prices
                is LodgingAndDatesQuery -> lodgingCover?.prices ?: lodging.prices
            }

        val starRating: StarRating
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.starRating
                is LodgingAndDatesQuery -> lodging.starRating
            }

        /**
         * This is null only for the second form, while its lodgingCover is unset.
         */
        val cover: LodgingCover?
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover
                is LodgingAndDatesQuery -> lodgingCover
            }

        val reviewCount: Int?
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.details.reviews?.reviewCount
                is LodgingAndDatesQuery -> lodging.reviewSummary?.count
            }

        val ratingScore: Double?
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.details.reviews?.score?.toDouble()
                is LodgingAndDatesQuery -> lodging.reviewSummary?.score
            }

        val badges: List<HopperBadge>?
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.details.badges
                is LodgingAndDatesQuery -> lodging.badges
            }

        val imageUrls: List<String>
            get() = when (this) {
                is LodgingCoverOnlyQuery -> response.lodgingCover.imageUrls
                is LodgingAndDatesQuery -> lodging.imageUrls
            }


        /**
         * response is a var and the getters read it on every access, so assigning a new response
         * changes every derived value as well as this object's equals and hashCode.
         */
        data class LodgingCoverOnlyQuery(
            var response: LodgingCoverViewFetchResponse.Success,
            override val travelDates: TravelDates,
            override val guests: LodgingGuestCount?
        ) : ImpossiblyfastQuery()

        /**
         * lodgingCover may start null and be assigned later, which switches prices and cover from
         * the lodging to the cover.
         */
        data class LodgingAndDatesQuery(
            val lodging: LodgingSmall,
            var lodgingCover: LodgingCover?,
            val lodgingAddress: String?,
            override val guests: LodgingGuestCount?,
            override val travelDates: TravelDates
        ) : ImpossiblyfastQuery()

    }
}
