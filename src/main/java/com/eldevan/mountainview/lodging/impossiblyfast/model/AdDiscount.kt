/*
 * Pairs a discount Type, which includes an Unknown case, with its Price.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.lodging.model.Price

data class AdDiscount(val type: Type, val price: Price) {
    enum class Type { CarrotCash, HopperDiscount, Unknown }
}
