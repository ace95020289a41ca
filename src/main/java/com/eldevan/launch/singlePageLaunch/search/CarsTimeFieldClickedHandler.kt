/*
 * Adapts a callback that receives the tapped time field type. Each call queues a new
 * OnCarsTimeFieldClicked change on the delegate, so a single callback covers every time field
 * type.
 */
package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchCarsTabTimeFieldType

// Bound reference to ExposedSearchViewModelDelegate.onCarsTimeFieldClicked
class `ExposedSearchViewModelDelegate$mapState$23`(
    private val receiver: Any?,
) : (ExposedSearchCarsTabTimeFieldType) -> Unit {
    override fun invoke(fieldType: ExposedSearchCarsTabTimeFieldType) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The field type is passed through unchanged.
        delegate.enqueue(OnCarsTimeFieldClicked(delegate, fieldType))
    }
}
