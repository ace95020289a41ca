/*
 * Wraps a post-booking offer for takeover display, with its view type choosing the seen strategy.
 */
@file:JvmName("PostBookingTakeoverOfferWrapperKt")

package com.eldevan.air.protection.offers.models

import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.tracking.event.Trackable

fun PostBookingTakeoverOfferWrapper.takeoverDataWrapper(
    trackable: Trackable? = null
): TakeoverDataWrapper<PostBookingTakeoverOfferWrapper> {
    // HOME yields ONCE_PER_APP_INSTALL and PURCHASE_CONFIRMATION yields ALWAYS.
    return TakeoverDataWrapper(
        this,
        postBookingViewType.isSeenStrategy(),
        trackable
    )
}
