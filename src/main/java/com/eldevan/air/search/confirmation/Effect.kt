/*
 * Models the confirmation effects as a sealed hierarchy, so a when over Effect can be exhaustive.
 * The type parameter is covariant. Only ConfirmationSelected carries ConfirmationType data, and
 * every other variant extends Effect<Nothing>, which is a subtype of Effect of any type.
 */
package com.eldevan.air.search.confirmation

import com.google.gson.JsonElement
import com.eldevan.air.api.PriceFreezeOfferEntryLink
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.SlicePart
import com.eldevan.air.models.shopping.Banner
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.Trackable

sealed class Effect<out ConfirmationType> {
    data class ConfirmationSelected<ConfirmationType>(
        val sliceDirection: SliceDirection,
        val confirmationData: ConfirmationType,
        val trackingProperties: Trackable?
    ) : Effect<ConfirmationType>()

    /**
     * Takes DefaultTrackable, narrower than the Trackable that ConfirmationSelected accepts.
     */
    data class OnStart(
        val sliceDirection: SliceDirection,
        val trackingProperties: DefaultTrackable?,
    ) : Effect<Nothing>()

    data class HeaderBannerTapped(val banner: Banner) : Effect<Nothing>()

    // Constructor takes trackingProperties first, while equality, hashing and toString use fareBrandName, isOneWay, trackingProperties.
    class ViewedFreezeSliceConfirmation(
        val trackingProperties: JsonElement?,
        val fareBrandName: String,
        val isOneWay: Boolean
    ) : Effect<Nothing>() {
        /**
         * Fields are compared in the same order hashCode combines them, so equal instances always
         * hash equally; trackingProperties uses JsonElement equality, including null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ViewedFreezeSliceConfirmation) return false
            if (fareBrandName != other.fareBrandName) return false
            if (isOneWay != other.isOneWay) return false
            if (trackingProperties != other.trackingProperties) return false
            return true
        }

        /**
         * A null trackingProperties contributes 0, matching equals treating two nulls as equal.
         */
        override fun hashCode(): Int {
            var result = fareBrandName.hashCode()
            result = 31 * result + isOneWay.hashCode()
            result = 31 * result + (trackingProperties?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "ViewedFreezeSliceConfirmation(fareBrandName=$fareBrandName, isOneWay=$isOneWay, trackingProperties=$trackingProperties)"
    }

    data class FreezeFlightClicked(
        val priceFreezeOfferEntryLink: PriceFreezeOfferEntryLink,
        val fareBrandName: String,
        val slicePart: SlicePart
    ) : Effect<Nothing>()
    /**
     * Singleton with no payload; every use is the same instance.
     */
    object ViewedMixedBannerTakeover : Effect<Nothing>()
    /**
     * Data-class equality includes callback, and lambdas compare by identity, so two instances
     * built with separately created lambdas are unequal.
     */
    data class SelfTransferLinkClicked(
        val sliceDirection: SliceDirection,
        val callback: () -> Unit
    ) : Effect<Nothing>()
    data class FareBrandTapped(val url: String) : Effect<Nothing>()
    /**
     * Plain class, not data: two instances with the same url are not equal and have no generated
     * toString.
     */
    class HeaderLinkClicked(val url: String) : Effect<Nothing>()
    object ShowExclusiveFares : Effect<Nothing>()
}
