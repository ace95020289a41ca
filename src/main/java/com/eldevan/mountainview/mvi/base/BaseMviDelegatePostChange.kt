package com.eldevan.mountainview.mvi.base

/**
 * Runs a method on the state and returns the state as a change via the delegate's asChange.
 */
internal class BaseMviDelegatePostChange<State : Any, Change : Any, OuterState : State>(
    private val delegate: BaseMviDelegate<State, Change, Any, OuterState>,
    private val method: (State) -> Unit
) : (OuterState) -> Change {
    /**
     * method runs first for its side effects, then the same state is converted through the
     * delegate's asChange.
     */
    override fun invoke(state: OuterState): Change {
        method(state)
        return delegate.asChange(state)
    }
}
