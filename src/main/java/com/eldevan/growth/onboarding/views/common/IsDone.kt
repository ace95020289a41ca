/*
 * Predicate over LottieAnimationState that is true only when the state is DONE.
 */
package com.eldevan.growth.onboarding.views.common

internal object IsDone: (LottieAnimationState) -> Boolean {
    override fun invoke(state: LottieAnimationState): Boolean {
        return state == LottieAnimationState.DONE
    }
}
