/*
 * Returns the opaque ancillary of the quote's chosen tip when the tip is selected. It returns none
 * when the tip is not selected, or when the tip config, the choice or the ancillary is null.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.utils.Option

class TipOpaqueAncillaryOption(private val quote: LodgingPriceQuote) : (Boolean) -> Option<String> {
    override fun invoke(isSelected: Boolean): Option<String> = if (isSelected) {
        val tipConfig = quote.tipConfig
        val selectedTip = tipConfig?.onChoice
        selectedTip?.opaqueAncillary?.let { Option(it) } ?: Option.none
    } else {
        Option.none
    }
}
