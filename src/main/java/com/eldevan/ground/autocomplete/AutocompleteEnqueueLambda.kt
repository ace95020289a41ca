/*
 * Queues an AutocompleteStateOrTrackingLambda with id 0 on the delegate, then returns Unit.
 */
package com.eldevan.ground.autocomplete

class AutocompleteEnqueueLambda(
    private val delegate: AutocompleteViewModelDelegate
) : () -> Any? {

    override fun invoke(): Any? {
        delegate.enqueue(AutocompleteStateOrTrackingLambda(delegate, 0))
        return Unit

    }
}
