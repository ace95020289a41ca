/*
 * Reduces a State to its error overlay, and returns null when there is no overlay or the overlay
 * is another kind.
 */
package com.eldevan.air.search.prediction

private object ErrorOverlaySelector : (State) -> State.Overlay.Error? {

    override operator fun invoke(state: State): State.Overlay.Error? {
        val overlay = state.overlay
        return if (overlay is State.Overlay.Error) overlay else null
    }
}
