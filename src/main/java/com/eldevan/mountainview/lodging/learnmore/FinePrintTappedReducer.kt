/*
 * Maps a state to the delegate's withEffects result, carrying a LinkClicked effect for the stored
 * link.
 */
package com.eldevan.mountainview.lodging.learnmore

private class FinePrintTappedReducer(
    private val delegate: GenericLearnMoreViewModelDelegate,
    private val link: String
) : (State) -> Any? {
    override fun invoke(state: State): Any? =
        delegate.withEffects(state, Effect.LinkClicked(link))
}
