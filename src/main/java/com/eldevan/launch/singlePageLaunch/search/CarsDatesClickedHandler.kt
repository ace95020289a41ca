package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onCarsDatesClicked
class `ExposedSearchViewModelDelegate$mapState$26`(
    delegate: Any?,
) : FunctionReferenceImpl(
    0,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onCarsDatesClicked",
    "onCarsDatesClicked()V",
    0,
), () -> Unit {
    /**
     * Arity 0 in the superclass call must match this parameterless invoke.
     */
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This only enqueues; the queued lambda chooses between date selection and the default
        // cars flow.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onCarsDatesClicked$1`(delegate))
    }
}
