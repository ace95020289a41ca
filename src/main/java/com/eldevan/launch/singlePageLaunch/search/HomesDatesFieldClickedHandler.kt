/*
 * Adapts a no-argument click callback by queuing a new OnHomesDatesFieldClicked change on the
 * delegate for each tap.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onHomesDatesFieldClicked
class `ExposedSearchViewModelDelegate$mapState$28`(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        val delegate = receiver as ExposedSearchViewModelDelegate
        delegate.enqueue(OnHomesDatesFieldClicked(delegate))
    }
}
