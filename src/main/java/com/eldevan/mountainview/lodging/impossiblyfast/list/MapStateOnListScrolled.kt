/*
 * Wraps the delegate's onListScrolled as a function that takes a scroll delta. Each call first
 * signals listScrolledObs. It then maps the sign of the delta to a concierge CTA scroll direction
 * and pushes that direction to the concierge manager's subject.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.help.postbooking.concierge.ConciergeCtaScrollDirection
import kotlin.jvm.internal.FunctionReferenceImpl

class MapStateOnListScrolled(holder: Any?) :
    FunctionReferenceImpl(1, holder, LodgingListViewModelDelegate::class.java, "onListScrolled", "onListScrolled(I)V", 0),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Any Number is accepted and converted to Int.
        val p0 = (p1 as Number).toInt()
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.listScrolledObs.onNext(Unit)
        // Only a non-zero scroll delta tells the concierge CTA which way the list moved
        val direction = when {
            // For example, -12 gives UP and 30 gives DOWN, while 0 returns before the subject is
            // touched.
            p0 < 0 -> ConciergeCtaScrollDirection.UP
            p0 > 0 -> ConciergeCtaScrollDirection.DOWN
            else -> return Unit
        }
        delegate.conciergeCtaManager.scrollEventsSubject.onNext(direction)
        return Unit
    }
}
