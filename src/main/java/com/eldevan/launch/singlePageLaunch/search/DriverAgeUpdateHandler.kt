/*
 * Adapts a text callback by queuing an OnDriverAgeUpdate change that carries the new value.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onDriverAgeUpdate
class `ExposedSearchViewModelDelegate$mapState$24`(
    private val receiver: Any?,
) : (String) -> Unit {
    override fun invoke(newValue: String) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // No parsing or checking of the text happens here.
        delegate.enqueue(OnDriverAgeUpdate(delegate, newValue))
    }
}
