/*
 * Adapts a callback that receives a multi-city segment number. It queues a change for picking that
 * segment's dates.
 */
package com.eldevan.launch.singlePageLaunch.search


// Bound reference to ExposedSearchViewModelDelegate.onSelectMultiCityDates
class `ExposedSearchViewModelDelegate$mapState$6`(
    private val receiver: Any?,
) : (Int) -> Unit {
    override fun invoke(segmentNumber: Int) {
        val delegate = receiver as ExposedSearchViewModelDelegate
        // The segment number goes first in the constructor call and is forwarded unchecked.
        delegate.enqueue(ExposedSearchViewModelDelegateOnSelectMultiCityDates(segmentNumber, delegate))
    }
}
