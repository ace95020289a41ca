package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onHomesLocationFieldClicked
class `ExposedSearchViewModelDelegate$mapState$27`(
    delegate: Any?,
) : FunctionReferenceImpl(
    0,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onHomesLocationFieldClicked",
    "onHomesLocationFieldClicked()V",
    0,
), () -> Unit {
    override fun invoke() {
        // Throws if the bound receiver is null or is not an ExposedSearchViewModelDelegate.
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This queues the lambda directly instead of calling the named method, so the two must
        // stay in step.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onHomesLocationFieldClicked$1`(delegate))
    }
}
