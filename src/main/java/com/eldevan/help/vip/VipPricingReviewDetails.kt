/*
 * Holds a VIP price string, a header, detail rows and a takeover block with its own call-to-action
 * label.
 */
package com.eldevan.help.vip

import com.eldevan.mountainview.model.image.CDNImage

import java.util.ArrayList

data class VipPricingReviewDetails(
    val vipPricing: String,
    val icon: CDNImage,
    val title: String,
    val details: ArrayList<ItemRow>,
    val takeoverInfo: TakeoverInfo,
    val takeoverCta: String,
) {
    /**
     * Matches VipPricingConfirmItinerary field for field, except that subtitle here is non-null.
     */
    data class TakeoverInfo(
        val icon: CDNImage,
        val title: String,
        val subtitle: String,
        val infoRows: ArrayList<ItemRow>,
        val acceptButton: String,
        val declineButton: String,
    )
}
