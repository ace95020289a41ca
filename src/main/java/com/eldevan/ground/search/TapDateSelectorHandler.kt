package com.eldevan.ground.search

class TapDateSelectorHandler(
        private val delegate: SearchViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        // Only enqueues; TapDateSelectorChange decides the resulting state change.
        delegate.enqueue(TapDateSelectorChange(delegate))
    }
}
