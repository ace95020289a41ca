/*
 * Predicate that is true only for the DONE state, the same case IsDone checks.
 */
package com.eldevan.growth.onboarding.views.common

internal object IsFinished: (LottieAnimationState) -> Boolean {
    override fun invoke(state: LottieAnimationState): Boolean {
        return state == LottieAnimationState.DONE
    }
}
