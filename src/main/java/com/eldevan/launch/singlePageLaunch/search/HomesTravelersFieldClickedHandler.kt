/*
 * Adapts a no-argument click callback by queuing a new OnHomesTravelersFieldClicked change on the
 * delegate for each tap.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onHomesTravelersFieldClicked
class `ExposedSearchViewModelDelegate$mapState$29`(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        delegate.enqueue(OnHomesTravelersFieldClicked(delegate))
    }
}
