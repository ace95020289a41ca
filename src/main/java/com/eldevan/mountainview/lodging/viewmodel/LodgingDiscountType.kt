/*
 * Pairs each supported model discount kind with the singular and plural string resources that
 * label it, and looks entries up from a model discount type.
 */
package com.eldevan.mountainview.lodging.viewmodel

import androidx.annotation.StringRes
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.Discount

enum class LodgingDiscountType(val discountType: Discount.DiscountType, @StringRes val resId: Int,
                               @StringRes val pluralResId: Int) {
    /**
     * CARROT_CASH uses one string for both singular and plural, so its label does not vary with
     * count.
     */
    CARROT_CASH(Discount.DiscountType.CARROT_CASH, R.string.carrot_cash, R.string.carrot_cash),
    HOPPER_DISCOUNT(Discount.DiscountType.HOPPER_DISCOUNT, R.string.hopper_discount, R.string.hopper_discounts);

    companion object {
        fun fromDiscountType(discountType: Discount.DiscountType?): LodgingDiscountType? {
            for (type in values()) {
                // Identity comparison matches equality for enum constants; a null argument matches
                // no entry and falls through to null.
                if (type.discountType === discountType) {
                    return type
                }
            }
            return null
        }

        fun fromDiscountTypeOrDefault(discountType: Discount.DiscountType?): LodgingDiscountType {
            for (type in values()) {
                if (type.discountType === discountType) {
                    return type
                }
            }
            // Any type without an entry, including null, is labelled as HOPPER_DISCOUNT.
            return HOPPER_DISCOUNT
        }
    }
}
