/*
 * True while loading, or while a Loaded state shows the SubmittedCancellation overlay.
 */
package com.eldevan.air.cancel.cfar.scenario

object IsLoadingOrSubmitting : (State) -> Boolean {

    override fun invoke(state: State) = state is State.Loading || (state is State.Loaded && state.overlay is State.Overlay.SubmittedCancellation)
}
