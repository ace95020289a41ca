package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onHomesTravelersFieldClicked
class `ExposedSearchViewModelDelegate$mapState$29`(
    delegate: Any?,
) : FunctionReferenceImpl(
    0,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onHomesTravelersFieldClicked",
    "onHomesTravelersFieldClicked()V",
    0,
), () -> Unit {
    /**
     * The name and signature strings must match the real method, because reference equality
     * compares them.
     */
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This only enqueues; nothing in the state changes until the queued lambda runs.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onHomesTravelersFieldClicked$1`(delegate))
    }
}
