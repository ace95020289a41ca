/*
 * Defines a single-method lookup that turns a TripReference into the fare details of a trip, along
 * with the value types that describe them. A TripFareDetails pairs a required base FareDetail with
 * an optional alternative and the trip type. Each FareDetail bundles the display text,
 * restrictions, pricing and optional extras of one fare. The pricing, discount and offer-screen
 * types are plain classes whose equals, hashCode and toString are written out by hand to cover
 * every constructor field, so the generated equality of FareDetail compares them by value.
 */
package com.eldevan.air.search

import com.google.gson.JsonObject
import com.eldevan.air.models.TripType
import com.eldevan.air.models.discount.Discount
import com.eldevan.air.models.restriction.SliceRestrictions
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.TripReference
import com.eldevan.hopper_ui.api.Action
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.api.PossiblyTapable
import com.eldevan.mountainview.model.image.CDNImage
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.tracking.event.Trackable

import io.reactivex.Maybe

/**
 * Because this is a fun interface, it can be implemented with a lambda that takes a TripReference.
 */
fun interface FareDetailsManager {
    /**
     * The returned Maybe may complete without a value, so callers must handle the empty case as
     * well as errors.
     */
    fun getTripFareDetail(tripReference: TripReference): Maybe<TripFareDetails>

    data class TripFareDetails(
        val baseFare: FareDetail,
        val alternativeFare: FareDetail?,
        val tripType: TripType,
    )

    data class FareDetail(
        val fareId: Fare.Id,
        val brandName: String,
        val isBasicOrLcc: Boolean,
        val isMultiTicketFare: Boolean,
        /**
         * A flag indicating if the fare is a virtual interline fare
         */
        val isVirtualInterline: Boolean,
        val pricingDifference: String?,
        val summaryTitle: String,
        val summaryBody: String,
        val restrictions: List<SliceRestrictions>,
        val pricing: FareDetailPricing,
        val revisedPricing: FareDetailRevisedPricing?,
        val announcementRows: List<PossiblyTapable<ContentModelData.Component.AnnouncementRow, Action>>?,
        val trackingProperties: Trackable,
        val offerSelectionScreen: OfferSelectionScreen?
    )

    class FareDetailPricing(
        val total: String,
        val discount: Discount?,
        val discountItem: DiscountItem?
    ) {
        // The class is final, so the is check matches only FareDetailPricing. Fields are compared
        // with ==, which is null-safe for the two nullable ones.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FareDetailPricing) return false

            if (total != other.total) return false
            if (discount != other.discount) return false
            if (discountItem != other.discountItem) return false

            return true
        }

        override fun hashCode(): Int {
            var result = total.hashCode()
            // A null field adds 0. With both nullable fields null, the result is 31*(31*h+0)+0,
            // which is 961 times the hash h of total.
            result = 31 * result + (discount?.hashCode() ?: 0)
            result = 31 * result + (discountItem?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FareDetailPricing(total=$total, discount=$discount, discountItem=$discountItem)"
        }

    }

    class FareDetailRevisedPricing(
        val total: String,
        val discount: Discount?,
        val discountItem: DiscountItem?,
        val flow: Flow?
    ) {
        /**
         * Uses the same rule as FareDetailPricing and also compares flow. Two revisions with equal
         * prices but different Flow values are therefore unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FareDetailRevisedPricing) return false

            if (total != other.total) return false
            if (discount != other.discount) return false
            if (discountItem != other.discountItem) return false
            if (flow != other.flow) return false

            return true
        }

        override fun hashCode(): Int {
            var result = total.hashCode()
            result = 31 * result + (discount?.hashCode() ?: 0)
            result = 31 * result + (discountItem?.hashCode() ?: 0)
            result = 31 * result + (flow?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "FareDetailRevisedPricing(total=$total, discount=$discount, discountItem=$discountItem, flow=$flow)"
        }

    }

    class DiscountItem(
        val image: CDNImage,
        val title: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DiscountItem) return false

            if (image != other.image) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            // Both fields are non-null, so unlike the other hashCode methods this one needs no
            // null guards.
            var result = image.hashCode()
            result = 31 * result + title.hashCode()
            return result
        }

        override fun toString(): String {
            return "DiscountItem(image=$image, title=$title)"
        }

    }

    class OfferSelectionScreen(
        val offerSelectionScreen: JsonObject?,
        val opaqueParams: String?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OfferSelectionScreen) return false

            // The JsonObject is compared with its own equals. A null screen equals only another
            // null screen.
            if (offerSelectionScreen != other.offerSelectionScreen) return false
            if (opaqueParams != other.opaqueParams) return false

            return true
        }

        override fun hashCode(): Int {
            // Two null fields hash to 0, which matches equals, since equals treats them as equal.
            var result = offerSelectionScreen?.hashCode() ?: 0
            result = 31 * result + (opaqueParams?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OfferSelectionScreen(offerSelectionScreen=$offerSelectionScreen, opaqueParams=$opaqueParams)"
        }
    }
}
