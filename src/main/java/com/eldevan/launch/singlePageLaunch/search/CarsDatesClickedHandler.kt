/*
 * Adapts a no-argument click callback by queuing the cars-dates change object on the delegate
 * instead of changing state here.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onCarsDatesClicked
class `ExposedSearchViewModelDelegate$mapState$26`(
    private val receiver: Any?,
) : () -> Unit {
    override fun invoke() {
        // The receiver is typed Any? and cast on each call, so a receiver of another type throws
        // ClassCastException.
        val delegate = receiver as ExposedSearchViewModelDelegate
        delegate.enqueue(`ExposedSearchViewModelDelegate$onCarsDatesClicked$1`(delegate))
    }
}
