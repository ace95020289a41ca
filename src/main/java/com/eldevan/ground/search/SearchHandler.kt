package com.eldevan.ground.search

class SearchHandler(
    private val delegate: SearchViewModelDelegate
) : () -> Unit {

    override fun invoke() {
        // Only enqueues; any search work happens when SearchUpdate is applied.
        delegate.enqueue(SearchUpdate(delegate))
    }
}
