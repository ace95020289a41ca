/*
 * Fare totals with and without discount, both kept as strings; the optional discount records only
 * its type.
 */
package com.eldevan.air.api.fare.models

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.DiscountType

data class Price(

	@SerializedName("grandTotal")
	val grandTotal: String,

	@SerializedName("grandTotalWithoutDiscount")
	val grandTotalWithoutDiscount: String,

	@SerializedName("discount")
	val discount: Discount?
) {
	data class Discount(

		@SerializedName("type")
		val type: DiscountType
	)
}
