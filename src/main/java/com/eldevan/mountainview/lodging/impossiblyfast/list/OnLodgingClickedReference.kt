/*
 * One-argument callable reference to the delegate's onLodgingClicked. Invoking it with a lodging
 * enqueues an OnLodgingClicked change that carries that lodging and the delegate, then returns
 * Unit.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import kotlin.jvm.internal.FunctionReferenceImpl

class OnLodgingClickedReference(delegate: LodgingListViewModelDelegate)
    : FunctionReferenceImpl(1, delegate,
                            LodgingListViewModelDelegate::class.java, "onLodgingClicked",
                            "onLodgingClicked(Lcom/eldevan/mountainview/lodging/impossiblyfast/model/LodgingSmall;)V",
                            0),
      Function1<@ParameterName(name = "lodging") LodgingSmall, Any?> {
    override fun invoke(lodging: LodgingSmall): Any? {
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(OnLodgingClicked(delegate, lodging))
        return Unit
    }
}
