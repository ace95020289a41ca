/*
 * Returns the opaque ancillary of the quote's VIP offer only when VIP support is selected and
 * merchandising v2 is off. A missing offer or ancillary gives none.
 */
package com.eldevan.mountainview.lodging.payment.purchase

import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.utils.Option

class VipOpaqueAncillaryOption(
    private val delegate: PurchaseViewModelDelegate,
    private val quote: LodgingPriceQuote
) : (VipSupportState) -> Option<String> {
    override fun invoke(vip: VipSupportState): Option<String> = with(delegate) {
        val vipOffer = quote.vipOffer
        // The flag is checked first, so while it is on the selection never matters.
        if (vipInformationContextManager.isVipMerchandisingV2Enabled()) Option.none
        else if (vip.isSelected) vipOffer?.opaqueAncillary?.let { Option(it) } ?: Option.none else Option.none
    }
}
