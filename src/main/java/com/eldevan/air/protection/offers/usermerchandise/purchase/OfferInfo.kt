/*
 * Holds the offer illustration and three texts for the purchase screen, and compares instances by
 * value over all four fields.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

/**
 * The constructor accepts only concrete Value states, but the properties expose them as the wider
 * DrawableState and TextState types.
 */
class OfferInfo(
    illustration: DrawableState.Value,
    title: TextState.Value,
    subtitle: TextState.Value,
    price: TextState.Value
) {
    val illustration: DrawableState = illustration
    val title: TextState = title
    val subtitle: TextState = subtitle
    val price: TextState = price

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferInfo) return false
        if (illustration != other.illustration) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (price != other.price) return false
        return true
    }

    /**
     * Folds the four field hashes in declaration order, multiplying by 31 at each step, so
     * instances that equals treats as equal share a hash code.
     */
    override fun hashCode(): Int {
        var result = illustration.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + price.hashCode()
        return result
    }

    override fun toString(): String =
        "OfferInfo(" +
                "illustration=$illustration, " +
                "title=$title, " +
                "subtitle=$subtitle, " +
                "price=$price)"
}
