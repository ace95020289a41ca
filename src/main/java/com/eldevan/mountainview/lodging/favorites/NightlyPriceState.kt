/*
 * Bundles the text and color values that a price display binds to, as ready-made text states,
 * styled text or color resources, so the whole display can be replaced as one value. Nothing is
 * computed here beyond comparing, hashing and printing those values.
 */
package com.eldevan.mountainview.lodging.favorites

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.StyledText

/**
 * Display state for one lodging's nightly price. Equality is written by hand over all eight fields,
 * so two states built from the same text and colors compare equal.
 */
@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
class NightlyPriceState(
        @JvmField val hopperPrice: TextState.Value,
        @JvmField val hopperPriceColor: ColorResource.Attr,
        @JvmField val strikeoutPrice: StyledText,
        @JvmField val totalPrice: TextState.HtmlValue,
        @JvmField val labelText: TextState,
        @JvmField val labelTextColor: ColorResource.Attr,
        @JvmField val strikeoutPriceColor: ColorResource.Id,
        @JvmField val taxesAndFeesIncluded: TextState.Value
) {
    /**
     * Identity is checked first. Otherwise the fields are compared in declaration order with each
     * type's own equals, and the && chain stops at the first mismatch. A new field must be added
     * here and in hashCode so that equal states still hash alike.
     */
    override fun equals(other: Any?) = this === other ||
            (other is NightlyPriceState &&
                    hopperPrice == other.hopperPrice &&
                    hopperPriceColor == other.hopperPriceColor &&
                    strikeoutPrice == other.strikeoutPrice &&
                    totalPrice == other.totalPrice &&
                    labelText == other.labelText &&
                    labelTextColor == other.labelTextColor &&
                    strikeoutPriceColor == other.strikeoutPriceColor &&
                    taxesAndFeesIncluded == other.taxesAndFeesIncluded)

    /**
     * Folds the fields in the same order as equals, using the usual multiply-by-31 step. Int
     * arithmetic wraps on overflow, which does no harm to a hash. For example, if every part
     * hashed to 1, the result after two fields would be 1 * 31 + 1 = 32.
     */
    override fun hashCode(): Int {
        var result = hopperPrice.hashCode()
        // Color resources contribute through their value property rather than through the resource
        // object's own hashCode.
        result = result * 31 + hopperPriceColor.value.hashCode()
        result = result * 31 + strikeoutPrice.hashCode()
        result = result * 31 + totalPrice.hashCode()
        result = result * 31 + labelText.hashCode()
        result = result * 31 + labelTextColor.value.hashCode()
        result = result * 31 + strikeoutPriceColor.value.hashCode()
        result = result * 31 + taxesAndFeesIncluded.hashCode()
        return result
    }

    /**
     * Builds a readable form by hand, since a plain class gets no generated toString.
     */
    override fun toString() =
            "NightlyPriceState(hopperPrice=$hopperPrice, hopperPriceColor=$hopperPriceColor, " +
                    "strikeoutPrice=$strikeoutPrice, totalPrice=$totalPrice, " +
                    "strikeoutPriceColor=$strikeoutPriceColor, taxesAndFeesIncluded=$taxesAndFeesIncluded)"
}
