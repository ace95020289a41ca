/*
 * Carries a set of ancillary kinds, a total and a due-now amount, and discount items that each
 * hold an image and a title.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.air.book.models.Amount
import com.eldevan.mountainview.model.image.CDNImage

data class PricingTotal(val kinds: Set<ReviewDetailsAncillaryType>, val total: Amount, val dueNow: Amount, val discountItems: List<Item>) {
    data class Item(val image: CDNImage, val title: String)
}
