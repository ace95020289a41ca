/*
 * Queues the same-drop-off toggle on the delegate instead of changing the state itself.
 */
package com.eldevan.ground.autocomplete

class AutocompleteToggleSameDropOffAction(private val delegate: AutocompleteViewModelDelegate) : () -> Unit {
    override fun invoke() {
        delegate.enqueue(
            AutocompleteToggleSameDropOff(delegate)
        )
    }
}
