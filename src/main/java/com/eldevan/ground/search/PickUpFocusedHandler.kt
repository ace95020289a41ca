package com.eldevan.ground.search

class PickUpFocusedHandler(
        private val delegate: SearchViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        // Only enqueues; the state change happens in PickUpFocusedChange.
        delegate.enqueue(PickUpFocusedChange(delegate))
    }
}
