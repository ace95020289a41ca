package com.eldevan.mountainview.lodging.views.price

import com.eldevan.databinding.TextState

/**
 * Data class for Lodging Price Freeze Footer
 *
 * @param title Title text
 * @param subtitle Subtitle text
 * @param infoPill Info pill text (optional)
 * @param onClick On click callback
 */

class LodgingPriceFreezeFooter(
    val title: TextState, val subtitle: TextState = TextState.Gone, val infoPill: TextState? = null,
    val onClick: (() -> Unit)?) {

    /**
     * onClick is compared by lambda equality, so two footers with separately created callbacks are
     * unequal even when all their texts match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LodgingPriceFreezeFooter) return false

        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (infoPill != other.infoPill) return false
        if (onClick != other.onClick) return false

        return true
    }

    /**
     * Must stay consistent with equals. A null infoPill or onClick contributes 0 before the next
     * multiply by 31.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + (infoPill?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "LodgingPriceFreezeFooter(title=$title, subtitle=$subtitle, infoPill=$infoPill, onClick=$onClick)"
}
