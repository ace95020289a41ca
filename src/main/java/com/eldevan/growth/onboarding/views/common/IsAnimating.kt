/*
 * Predicate over LottieAnimationState that is true only while the state is ANIMATING.
 */
package com.eldevan.growth.onboarding.views.common

internal object IsAnimating: (LottieAnimationState) -> Boolean {
    override fun invoke(state: LottieAnimationState): Boolean {
        return state == LottieAnimationState.ANIMATING
    }
}
