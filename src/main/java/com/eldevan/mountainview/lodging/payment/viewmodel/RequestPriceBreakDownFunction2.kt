/*
 * Returns the quote's tipConfig onChoice opaqueAncillary as an Option only when the input flag is
 * true. A false flag, or a null anywhere in that chain, gives none.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.utils.Option

class RequestPriceBreakDownFunction2(
    @JvmField val quote: LodgingPriceQuote
    ) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val selected: Boolean = p1 as Boolean
        val opaqueAncillary = if (selected) quote.tipConfig?.onChoice?.opaqueAncillary else null
        return if (opaqueAncillary != null) Option(opaqueAncillary) else Option.Companion.none
    }
}
