/*
 * Returns the quote's vipOffer opaqueAncillary as an Option only when VIP merchandising V2 is
 * disabled and the incoming VipSupportState is selected. Otherwise, or when vipOffer or its
 * ancillary is null, it returns none, so while V2 is enabled the ancillary is never returned.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.help.vip.VipSupportState
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.utils.Option

class RequestPriceBreakDownFunction3(
    @JvmField val delegate: ReviewPaymentViewModelDelegate,
    @JvmField val quote: LodgingPriceQuote
    ) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val it: VipSupportState = p1 as VipSupportState
        val opaqueAncillary = if (!delegate.vipInformationContextManager.isVipMerchandisingV2Enabled() && it.isSelected) {
            quote.vipOffer?.opaqueAncillary
        } else null
        return if (opaqueAncillary != null) Option(opaqueAncillary) else Option.Companion.none
    }
}
