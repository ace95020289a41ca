/*
 * Selector that returns a State's current overlay as it is, including null; ErrorOverlaySelector
 * narrows this same field to errors only.
 */
package com.eldevan.air.search.prediction

private object OverlaySelector : (State) -> State.Overlay? {

    override operator fun invoke(state: State): State.Overlay? = state.overlay
}
