/*
 * Models one fare with its pricing, brand names, per-segment cabin names and display data. The
 * discount, price and incremental difference are all read from userPricing when it is set, and
 * from pricing otherwise. Appearance and pricingSortValue are var, so they can change after the
 * fare is built.
 */
package com.eldevan.air.models.shopping

import com.eldevan.air.models.AmenityId
import com.eldevan.air.models.discount.Discount
import com.eldevan.hopper_ui.model.level3.AnnouncementBanner
import com.eldevan.tracking.event.Trackable

data class Fare(
    val id: Id,
    val pricing: Pricing,
    val userPricing: Pricing?,
    val brandName: String,
    val shortBrandName: String,
    val amenityId: AmenityId?,

    val fareAnnouncementBanners: List<AnnouncementBanner>?,

    /**
     * This is a list of the cabin class names for every segment, in the order of the segments.
     */
    val segmentsCabinClassNames: List<String>?,

    var appearance: FareAppearance,
    var pricingSortValue: Double,

    val isVi: Boolean,
    val trackable: Trackable?,
) {

    /**
     * Data class equality lets ids work as map keys, as in the fareBadges map of
     * DetailedSliceInfo.
     */
    data class Id(val value: String)

    val discount: Discount?
        get() = (userPricing ?: pricing).discount

    val price: String
        get() = (userPricing ?: pricing).grandTotal

    /**
     * Returns null when the pricing it picks has no incremental difference.
     */
    fun getIncrementalTotalDifference(): String? = (userPricing ?: pricing).incrementalTotalDifference
}
