/*
 * One-argument callable reference to onViewRoomsInLodgingClicked; invoking it enqueues a
 * ViewRoomsInLodgingClickedChange for the given lodging on the receiver delegate and returns Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import kotlin.jvm.internal.FunctionReferenceImpl

class OnViewRoomsInLodgingClickedReference(delegate: LodgingListViewModelDelegate)
    : FunctionReferenceImpl(1, delegate,
                            LodgingListViewModelDelegate::class.java, "onViewRoomsInLodgingClicked",
                            "onViewRoomsInLodgingClicked(Lcom/eldevan/mountainview/lodging/impossiblyfast/model/LodgingSmall;)V",
                            0),
      Function1<@ParameterName(name = "lodging") LodgingSmall, Any?> {
    override fun invoke(lodging: LodgingSmall): Any? {
        // The receiver is the delegate passed to the constructor, recovered from the reference and
        // cast back here.
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(ViewRoomsInLodgingClickedChange(delegate, lodging))
        return Unit
    }
}
