package com.eldevan.ground.search

class SearchHandler(
    private val delegate: SearchViewModelDelegate
) : () -> Unit {

    override fun invoke() {
        // Only enqueues; any search work happens when OnSearchChange is applied.
        delegate.enqueue(OnSearchChange(delegate))
    }
}
