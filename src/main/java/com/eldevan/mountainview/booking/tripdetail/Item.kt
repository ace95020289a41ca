/*
 * One named row with a price kept as text, optional color id and style.
 */
package com.eldevan.mountainview.booking.tripdetail

data class Item(
    val name: String,
    val price: String,
    val textColorId: Int?,
    val itemStyle: ItemStyle
)
