package com.eldevan.ground.search

class DropOffFocusedHandler(
        private val delegate: SearchViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        // Only enqueues; the state change happens in DropOffFocusedChange.
        delegate.enqueue(DropOffFocusedChange(delegate))
    }
}
