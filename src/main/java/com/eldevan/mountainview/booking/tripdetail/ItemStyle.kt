package com.eldevan.mountainview.booking.tripdetail

/**
 * How a price breakdown row is drawn: Standard is plain, BoldName bolds the name only and Bold
 * bolds both the name and the price.
 */
enum class ItemStyle {
    Standard,
    BoldName,
    Bold
}
