/*
 * Bundles what one lodging's wish-list card needs: slim lodging data, stay dates, an optional
 * price and two lists of deferred actions.
 */
package com.eldevan.mountainview.lodging.api.wishlist

import com.eldevan.mountainview.lodging.api.lodging.model.StayDates
import com.eldevan.mountainview.lodging.impossiblyfast.api.models.SlimLodgingData
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * A null price means no price is supplied; either action list may be empty.
 */
data class LodgingWishListCardData(
    val lodgingData: SlimLodgingData,
    val price: LodgingWishListPrice?,
    val stayDates: StayDates,
    val tapAction: List<Deferred<Action>>,
    val accessoryAction: List<Deferred<Action>>
)
