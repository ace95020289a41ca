package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onSelectMultiCityArrival
class `ExposedSearchViewModelDelegate$mapState$4`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onSelectMultiCityArrival",
    "onSelectMultiCityArrival(I)V",
    0,
), (Int) -> Unit {
    /**
     * The segment number is not range-checked before it is queued.
     */
    override fun invoke(segmentNumber: Int) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This constructor takes the segment number before the delegate, unlike the other queued
        // lambdas.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onSelectMultiCityArrival$1`(segmentNumber, delegate))
    }
}
