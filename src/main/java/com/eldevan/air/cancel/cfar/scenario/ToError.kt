/*
 * Narrows an overlay to Overlay.Error and returns null for every other overlay kind.
 */
package com.eldevan.air.cancel.cfar.scenario

object ToError : (State.Overlay) -> State.Overlay.Error? {

    override fun invoke(overlay: State.Overlay) = if (overlay is State.Overlay.Error) overlay else null
}
