/*
 * Exposes a LottieAnimatable's current value as the () -> Float progress lambda.
 */
package com.eldevan.growth.common.views.compose

import com.airbnb.lottie.compose.LottieAnimatable

class GiftRevealProgress(private val progress: LottieAnimatable):()->Float{
    override fun invoke(): Float {
        return progress.value
    }
}
