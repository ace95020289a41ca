/*
 * Applies a queued age edit by copying the inner state with a parsed driver age and wrapping it as
 * a change.
 */
package com.eldevan.ground.search

import com.eldevan.mountainview.mvi.base.Change

class AgeChangedUpdate(private val delegate: SearchViewModelDelegate, private val input: String) : (SearchViewModelDelegate.InnerState) -> Change<SearchViewModelDelegate.InnerState, Effect> {
    /**
     * Input that is not a whole number, such as "4a", parses to null and clears driverAge instead
     * of keeping the old value, while "42" stores 42.
     */
    override fun invoke(innerState: SearchViewModelDelegate.InnerState): Change<SearchViewModelDelegate.InnerState, Effect> =
        innerState
            .copy(driverAge = input.toIntOrNull())
            .let(delegate::asChange)

}
