package com.eldevan.compose.views.button

/**
 * The state a loading CTA shows: idle with its label, loading, or the outcome of the action.
 */
sealed class HopperCtaState {
    object Idle : HopperCtaState()
    object Loading : HopperCtaState()
    object Error : HopperCtaState()
    object Success : HopperCtaState()
}
