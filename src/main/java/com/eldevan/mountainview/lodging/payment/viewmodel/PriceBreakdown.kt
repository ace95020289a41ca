/*
 * Groups a price breakdown into expandable sections, optional total and pay-now lines, and an
 * optional wallet breakdown. Because PriceBreakdown is a data class, comparing two breakdowns
 * compares their sections lists through BreakdownSection.equals.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.lodging.booking.quote.Line
import com.eldevan.mountainview.lodging.booking.quote.Section
import com.eldevan.mountainview.lodging.booking.quote.WalletBreakdown

public data class PriceBreakdown(
    public val sections: List<BreakdownSection>,
    public val totalLine: Line?,
    public val payNowLine: Line?,
    public val walletBreakdown: WalletBreakdown?
) {
    public class BreakdownSection(
        public val section: Section,
        public val isExpanded: Boolean,
        public val onToggleExpansion: () -> Unit,
        public val showMoreText: TextResource
    ) {

        // Equality deliberately ignores the section and the toggle callback.
        override fun equals(other: Any?): Boolean =
            other is BreakdownSection && isExpanded == other.isExpanded && showMoreText == other.showMoreText

        /**
         * Hashes only the fields that equals compares, so equal sections hash alike. For example,
         * an expanded section gives 31 + showMoreText.hashCode(), and a collapsed one gives just
         * showMoreText.hashCode().
         */
        override fun hashCode(): Int {
            var result = if (isExpanded) 1 else 0
            result = 31 * result + showMoreText.hashCode()
            return result
        }

        /**
         * Prints all four fields, including the two that equality ignores.
         */
        override fun toString(): String =
            "BreakdownSection(section=$section, isExpanded=$isExpanded, onToggleExpansion=$onToggleExpansion, showMoreText=$showMoreText)"
    }
}
