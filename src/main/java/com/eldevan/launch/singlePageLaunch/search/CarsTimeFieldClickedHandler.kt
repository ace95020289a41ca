package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to ExposedSearchViewModelDelegate.onCarsTimeFieldClicked
class `ExposedSearchViewModelDelegate$mapState$23`(
    delegate: Any?,
) : FunctionReferenceImpl(
    1,
    delegate,
    ExposedSearchViewModelDelegate::class.java,
    "onCarsTimeFieldClicked",
    "onCarsTimeFieldClicked(Lcom/eldevan/launch/singlePageLaunch/search/models/ExposedSearchCarsTabTimeFieldType;)V",
    0,
), (ExposedSearchCarsTabTimeFieldType) -> Unit {
    override fun invoke(fieldType: ExposedSearchCarsTabTimeFieldType) {
        // Throws if the bound receiver is null or is not an ExposedSearchViewModelDelegate.
        val delegate = receiver as ExposedSearchViewModelDelegate
        // Nothing changes here; the queued lambda applies the field type to the state it is given.
        delegate.enqueue(`ExposedSearchViewModelDelegate$onCarsTimeFieldClicked$1`(delegate, fieldType))
    }
}
