/*
 * Merges the opaque strings of the chosen protection options with up to six reward-chip values
 * into one list of non-blank strings. The class has the shape of an RxJava six-source combiner.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.lodging.booking.quote.LodgingPriceQuote
import com.eldevan.utils.Option

import io.reactivex.functions.Function6

class CombineLatestProtectionOptions<
    T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, T6 : Any, R : Any
>(
    private val delegate: ReviewPaymentViewModelDelegate,
    private val quote: LodgingPriceQuote
) : Function6<T1, T2, T3, T4, T5, T6, R> {
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4, t5: T5, t6: T6): R {
        // For each chosen protection, the quote's flag picks the attachment or the ancillary
        // string; null and blank values are dropped.
        val opaqueChoice =
            delegate.bookingContext.chosenProtection.mapNotNull { choice ->
                when (quote.useOpaqueAttachments) {
                    true -> choice.opaqueAttachment
                    false -> choice.opaqueAncillary
                }?.takeIf(String::isNotBlank)
            }
        // Each argument must be an Option whose value is a String or null, otherwise the cast
        // throws.
        val opaqueRewardChips =
            listOf(t1, t2, t3, t4, t5, t6).mapNotNull { (it as Option<*>).value as String? }.filter(String::isNotBlank)
        // Protection strings come first, then chip strings. The cast expects R to be a list of
        // strings.
        return (opaqueChoice + opaqueRewardChips) as R
    }
}
