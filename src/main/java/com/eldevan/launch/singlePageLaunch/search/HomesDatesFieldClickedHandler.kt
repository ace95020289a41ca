package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onHomesDatesFieldClicked
class `ExposedSearchViewModelDelegate$mapState$28`(
    delegate: Any?,
) : FunctionReferenceImpl(
    0,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onHomesDatesFieldClicked",
    "onHomesDatesFieldClicked()V",
    0,
), () -> Unit {
    /**
     * Arity 0 in the superclass call must match this parameterless invoke.
     */
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This queues the lambda directly instead of calling onHomesDatesFieldClicked, so the two
        // must stay in step.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onHomesDatesFieldClicked$1`(delegate))
    }
}
