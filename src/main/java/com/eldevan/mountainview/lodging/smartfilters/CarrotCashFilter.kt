/*
 * Accepts only lodgings whose discount is present and of type CARROT_CASH. The tag is the class's
 * qualified name, shared by every instance.
 */
package com.eldevan.mountainview.lodging.smartfilters

import com.eldevan.mountainview.lodging.lodging.model.Discount
import com.eldevan.mountainview.lodging.lodging.model.Lodging

class CarrotCashFilter : SmartFilter() {
    override fun acceptsLodging(lodging: Lodging): Boolean =
        lodging.discount?.discountType == Discount.DiscountType.CARROT_CASH

    override val tag: String
        get() = CarrotCashFilter::class.java.name
}
