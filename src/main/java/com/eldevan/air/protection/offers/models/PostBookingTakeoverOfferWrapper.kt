package com.eldevan.air.protection.offers.models

import com.google.gson.JsonElement
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper.IsSeenStrategy

data class PostBookingTakeoverOfferWrapper(
    val offer: PostBookingTakeoverOffer,
    val itineraryId: String,
    val postBookingViewType: PostBookingViewType
) : TakeoverData {

    override val trackingProperties: JsonElement?
        get() = offer.trackingProperties

    /**
     * Comes from offer.historyId, so wrappers for the same offer share one id, whatever their
     * itineraryId or view type.
     */
    override val uniqueId: String
        get() = offer.historyId

    /**
     * Each view type fixes its seen strategy, so a new type must pick one.
     */
    enum class PostBookingViewType(private val isSeenStrategy: IsSeenStrategy) {
        // Takeover on the home screen is shown once per app install
        HOME(IsSeenStrategy.ONCE_PER_APP_INSTALL),
        // For post booking flows we want to show the takeover every time
        PURCHASE_CONFIRMATION(IsSeenStrategy.ALWAYS);

        fun isSeenStrategy() = isSeenStrategy
    }
}
