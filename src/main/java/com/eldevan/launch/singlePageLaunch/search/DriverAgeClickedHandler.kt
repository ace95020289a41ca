/*
 * Adapts a no-argument click callback by queuing a new OnDriverAgeClicked change on the delegate
 * for each call.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onDriverAgeClicked
class `ExposedSearchViewModelDelegate$mapState$25`(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        delegate.enqueue(OnDriverAgeClicked(delegate))
    }
}
