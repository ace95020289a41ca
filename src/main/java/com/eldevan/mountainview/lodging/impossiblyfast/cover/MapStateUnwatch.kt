/*
 * Acts as a bound no-argument reference to the delegate's unwatch. Each call queues two delegate
 * changes, and the delegate receives them in the order they are enqueued.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MapStateUnwatch(delegate: LodgingCoverViewModelDelegate) :
    FunctionReferenceImpl(0, delegate, LodgingCoverViewModelDelegate::class.java, "unwatch", "unwatch()V", 0),
    Function0<Unit> {

    override fun invoke() {
        val delegate = receiver as LodgingCoverViewModelDelegate
        delegate.enqueue(`LodgingCoverViewModelDelegate$unwatch$1`(delegate))
        delegate.enqueue(`LodgingCoverViewModelDelegate$unwatch$2`(delegate))
    }
}
