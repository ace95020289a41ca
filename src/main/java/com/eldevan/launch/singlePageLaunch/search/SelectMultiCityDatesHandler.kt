package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onSelectMultiCityDates
class `ExposedSearchViewModelDelegate$mapState$6`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onSelectMultiCityDates",
    "onSelectMultiCityDates(I)V",
    0,
), (Int) -> Unit {
    /**
     * Arity 1 matches this Int parameter; no bounds check is done before queuing.
     */
    override fun invoke(segmentNumber: Int) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The segment number comes first in this constructor, before the delegate.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onSelectMultiCityDates$1`(segmentNumber, delegate))
    }
}
