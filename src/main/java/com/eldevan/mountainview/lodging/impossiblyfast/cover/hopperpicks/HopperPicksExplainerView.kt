/*
 * Defines the explainer modal's state, which holds a close callback, and its one close-modal
 * effect.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.hopperpicks

object HopperPicksExplainerView {
    data class State(
        val onCloseClicked: () -> Unit
    )

    sealed class Effect {
        object CloseModal : Effect()
    }
}
