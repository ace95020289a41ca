/*
 * LodgingListManagerImpl maps each emitted lodging list through this to get one discount type for
 * the whole list. An empty list, or one whose discounts are all null or of another type, gives
 * CARROT_CASH.
 */
package com.eldevan.mountainview.lodging.manager

import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class LodgingListDiscountTypeLambda : (List<Lodging>) -> Discount.DiscountType {
    // Hopper discount if any lodging carries one, carrot cash otherwise.
    override fun invoke(lodgingList: List<Lodging>): Discount.DiscountType {
        return lodgingList.let {
            if (!it.isEmpty() && it.any { lodging -> lodging.discount?.discountType == Discount.DiscountType.HOPPER_DISCOUNT }) Discount.DiscountType.HOPPER_DISCOUNT else Discount.DiscountType.CARROT_CASH
        }
    }
}
