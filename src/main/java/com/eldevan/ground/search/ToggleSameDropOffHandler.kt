/*
 * Enqueues a ToggleSameDropOffUpdate, and the flip itself happens when that update is applied.
 */
package com.eldevan.ground.search

class ToggleSameDropOffHandler(
        private val delegate: SearchViewModelDelegate
) : () -> Unit {
    override fun invoke() {
        delegate.enqueue(ToggleSameDropOffUpdate(delegate))
    }
}
