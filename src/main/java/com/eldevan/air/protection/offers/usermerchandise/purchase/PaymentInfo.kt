/*
 * Holds the payment icon, texts and link call to action for the purchase screen, with equality,
 * hashing and toString over all five fields.
 */
package com.eldevan.air.protection.offers.usermerchandise.purchase

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.Cta

/**
 * Title and warning take any TextState, while the other text and icon arguments must be concrete values.
 */
class PaymentInfo(
    icon: DrawableState.Value,
    title: TextState,
    subtitle: TextState.Value,
    warning: TextState,
    link: Cta,
) {
    /**
     * Each parameter is stored unchanged, and the icon and subtitle are exposed through their
     * wider state types, so readers cannot tell from the type that they were concrete.
     */
    val icon: DrawableState = icon
    val title: TextState = title
    val subtitle: TextState = subtitle
    val warning: TextState = warning
    val link: Cta = link

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentInfo) return false
        if (icon != other.icon) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (warning != other.warning) return false
        if (link != other.link) return false
        return true
    }

    /**
     * Folds the five hashes in declaration order with a factor of 31, matching equals so that
     * equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + warning.hashCode()
        result = 31 * result + link.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentInfo(icon=$icon, " +
                "title=$title, subtitle=$subtitle, warning=$warning, link=$link)"
    }

}
