/*
 * Adapts a callback that receives a multi-city segment number. It queues a change for picking that
 * segment's arrival.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onSelectMultiCityArrival
class `ExposedSearchViewModelDelegate$mapState$4`(
    private val receiver: Any?,
) : (Int) -> Unit {
    override fun invoke(segmentNumber: Int) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // This constructor takes the segment number before the delegate, unlike the trip-type
        // changes. The number is not range-checked here.
        delegate.enqueue(ExposedSearchViewModelDelegateOnSelectMultiCityArrival(segmentNumber, delegate))
    }
}
