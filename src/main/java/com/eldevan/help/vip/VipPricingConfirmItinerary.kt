/*
 * Carries the images and text for a VIP offer with accept and decline button labels; only subtitle
 * may be null.
 */
package com.eldevan.help.vip

import com.eldevan.mountainview.model.image.CDNImage

import java.util.ArrayList

data class VipPricingConfirmItinerary(
    val icon: CDNImage,
    val title: String,
    val subtitle: String?,
    val infoRows: ArrayList<ItemRow>,
    val acceptButton: String,
    val declineButton: String,
)
