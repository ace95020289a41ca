/*
 * Product categories that turn a product id into the prefixed key used for chat lookups. The fixed
 * types and Named differ only in how they treat a null id.
 */
package com.eldevan.mountainview.selfserve.api

sealed class ProductType(open val prefix: String) {
	object Air : ProductType("air_")
	object Hotel : ProductType("hotel_")
	object HotelSearchSalesChat : ProductType("hotelsearchsaleschat_")
	object HotelDetailsSalesChat : ProductType("hoteldetailssaleschat_")
	object Ground : ProductType("ground_")
	object AirPriceFreeze : ProductType("airpricefreeze_")
	object Default : ProductType("default")
	data class Named(override val prefix: String) : ProductType(prefix)

	/**
	 * For example, Hotel with "7" gives "hotel_7". The fixed types return null for a null id,
	 * Named returns its bare prefix, and Default ignores the id and returns "default".
	 */
	fun buildIdentifier(productId: String?): String? {
		return when (this) {
			is Air, is Hotel, is HotelSearchSalesChat, is HotelDetailsSalesChat, is Ground, is AirPriceFreeze -> {
				if (productId == null) {
					null
				} else {
					prefix + productId
				}
			}
			is ProductType.Named -> if (productId == null) {
				prefix
			} else {
				prefix + productId
			}
			is ProductType.Default -> prefix
		}
	}
}
