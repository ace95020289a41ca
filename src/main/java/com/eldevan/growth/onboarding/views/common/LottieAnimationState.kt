/*
 * Internal enum marking a Lottie animation's progress: waiting, animating, or done.
 */
package com.eldevan.growth.onboarding.views.common

internal enum class LottieAnimationState {
    WAITING,
    ANIMATING,
    DONE
}
