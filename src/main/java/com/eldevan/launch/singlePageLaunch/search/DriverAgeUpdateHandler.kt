package com.eldevan.launch.singlePageLaunch.search

import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onDriverAgeUpdate
class `ExposedSearchViewModelDelegate$mapState$24`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onDriverAgeUpdate",
    "onDriverAgeUpdate(Ljava/lang/String;)V",
    0,
), (String) -> Unit {
    override fun invoke(newValue: String) {
        // Throws if the bound receiver is null or is not an ExposedSearchViewModelDelegate.
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The string is passed on unparsed, exactly as typed; the queued lambda decides what it
        // means.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onDriverAgeUpdate$1`(delegate, newValue))
    }
}
