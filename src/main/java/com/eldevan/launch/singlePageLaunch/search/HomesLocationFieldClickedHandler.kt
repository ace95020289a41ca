/*
 * Adapts a no-argument click callback by queuing a new OnHomesLocationFieldClicked change on the
 * delegate for each tap.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onHomesLocationFieldClicked
class `ExposedSearchViewModelDelegate$mapState$27`(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        delegate.enqueue(OnHomesLocationFieldClicked(delegate))
    }
}
