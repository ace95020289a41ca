/*
 * Holds what the discount banner needs to render, plus a callback to run when the banner is shown.
 * It is an immutable value whose equality and hash cover only the five data fields.
 */
package com.eldevan.mountainview.lodging.list.hiddenrates

import com.eldevan.mountainview.lodging.viewmodel.LodgingDiscountType

data class ListDiscountHeaderViewModel(
        val isDiscountFilterEnabled: Boolean,
        val isFirstVisualization: Boolean,
        val discountType: LodgingDiscountType,
        val includedDiscountedLodgingsCount: Int,
        val maxDiscount: String,
        val onDiscountBannerDisplayedFunction: () -> Unit) {

    // The banner callback takes no part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListDiscountHeaderViewModel) return false
        return isDiscountFilterEnabled == other.isDiscountFilterEnabled &&
                isFirstVisualization == other.isFirstVisualization &&
                discountType == other.discountType &&
                includedDiscountedLodgingsCount == other.includedDiscountedLodgingsCount &&
                maxDiscount == other.maxDiscount
    }

    /**
     * Hashes the same five fields that equals compares, using the usual 31 multiplier. Models that
     * are equal therefore hash the same, whatever callback they carry.
     */
    override fun hashCode(): Int {
        var result = isDiscountFilterEnabled.hashCode()
        result = result * 31 + isFirstVisualization.hashCode()
        result = result * 31 + discountType.hashCode()
        result = result * 31 + includedDiscountedLodgingsCount.hashCode()
        result = result * 31 + maxDiscount.hashCode()
        return result
    }
}
