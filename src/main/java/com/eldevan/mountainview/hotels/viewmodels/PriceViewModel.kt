/*
 * Declares what a price display reads: a tag drawable and text.
 */
package com.eldevan.mountainview.hotels.viewmodels

interface PriceViewModel {
    val tagDrawable: Int
    val priceText: String
}
