/*
 * Binds a quote, the delegate and the ancillary list once, then maps each LodgingBreakdown that
 * arrives to a BuildPriceBreakdown reducer step. Every step it builds shares these three values.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingBreakdown
import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.mountainview.mvi.base.Change

class PriceBreakdownMapper(private val quote: LodgingPriceQuote,
                           private val delegate: ReviewPaymentViewModelDelegate,
                           private val ancillariesToFetch: List<String>) : Function1<LodgingBreakdown, Function1<ReviewPaymentViewModelDelegate.InnerState, Change<ReviewPaymentViewModelDelegate.InnerState, Effect>>> {
    /**
     * The narrower return type is allowed because BuildPriceBreakdown implements the declared
     * reducer function type.
     */
    override fun invoke(lodgingBreakdown: LodgingBreakdown): BuildPriceBreakdown {
        return BuildPriceBreakdown(delegate, lodgingBreakdown, ancillariesToFetch, quote)
    }

}
