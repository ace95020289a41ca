/*
 * Turns raw age text into a queued AgeChangedUpdate on the delegate.
 */
package com.eldevan.ground.search

class AgeChangedHandler(
    private val delegate: SearchViewModelDelegate
) : (String) -> Unit {

    override fun invoke(input: String) {
        delegate.enqueue(AgeChangedUpdate(delegate, input))
    }
}
