/*
 * Supplies the animation spec for a Color transition between HopperCtaState values, and every
 * segment gets the same 500 ms tween whatever its initial and target states are.
 */
package com.eldevan.compose.views.button

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

private object HopperCtaLoadingButtonBackgroundColor :
    (@JvmSuppressWildcards Transition.Segment<HopperCtaState>, Composer, Int) -> @JvmSuppressWildcards TweenSpec<Color> {
    override operator fun invoke(
        segment: @JvmSuppressWildcards Transition.Segment<HopperCtaState>,
        composer: Composer,
        changed: Int,
    ): @JvmSuppressWildcards TweenSpec<Color> {
        // The spec is computed inside its own replaceable group.
        composer.startReplaceableGroup(550524161)
        // Only the duration is set, so the delay is zero and the default easing applies; the
        // segment and the changed flags are never read.
        val spec = tween<Color>(500)
        composer.endReplaceableGroup()
        return spec
    }
}
