/*
 * A one-argument callable bound to a LodgingListViewModelDelegate that, for each chosen
 * SortingOption, enqueues a SortOptionClicked action on that delegate instead of applying the sort
 * itself.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.model.SortingOption

import kotlin.jvm.internal.FunctionReferenceImpl

class SortOptionClickedFunction(delegate: LodgingListViewModelDelegate) : FunctionReferenceImpl(
    1,
    delegate,
    LodgingListViewModelDelegate::class.java,
    "sortOptionClicked",
    "sortOptionClicked(Lcom/eldevan/mountainview/lodging/impossiblyfast/model/SortingOption;)V",
    0
), Function1<SortingOption, Unit> {
    override fun invoke(p0: SortingOption) {
        val delegate = receiver as LodgingListViewModelDelegate
        delegate.enqueue(SortOptionClicked(delegate, p0))
    }
}
