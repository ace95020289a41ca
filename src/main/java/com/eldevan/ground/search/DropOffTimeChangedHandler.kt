/*
 * Enqueues a DropOffTimeChangedUpdate carrying the picked hour and minute for later application.
 */
package com.eldevan.ground.search

class DropOffTimeChangedHandler(private val delegate: SearchViewModelDelegate) : (Int, Int) -> Unit {
    override fun invoke(hour: Int, minute: Int) {
        delegate.enqueue(DropOffTimeChangedUpdate(hour, minute, delegate))
    }
}
