/*
 * Enqueues a PickUpTimeChangedChange with the picked hour and minute, leaving state untouched
 * until it is applied.
 */
package com.eldevan.ground.search

class PickUpTimeChangedHandler(private val delegate: SearchViewModelDelegate) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        delegate.enqueue(PickUpTimeChangedChange(hour, minute, delegate))
    }
}
