/*
 * Groups a list of Item rows under a title that may be null.
 */
package com.eldevan.mountainview.booking.tripdetail

data class Section(
    val title: String?,
    val items: List<Item>
)
