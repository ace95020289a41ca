package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onDriverAgeClicked
class `ExposedSearchViewModelDelegate$mapState$25`(
    delegate: Any?,
) : FunctionReferenceImpl(
    0,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onDriverAgeClicked",
    "onDriverAgeClicked()V",
    0,
), () -> Unit {
    /**
     * Throws if the bound receiver is null or is not an ExposedSearchViewModelDelegate.
     */
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This only enqueues; the work runs in the queued lambda, against the state it receives.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onDriverAgeClicked$1`(delegate))
    }
}
