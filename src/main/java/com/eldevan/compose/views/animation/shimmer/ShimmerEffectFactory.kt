/*
 * Builds a linear shimmer effect from two points and a duration.
 */
package com.eldevan.compose.views.animation.shimmer

interface ShimmerEffectFactory {
    fun create(startX: Float, startY: Float, endX: Float, endY: Float, duration: Float): DefaultLinearShimmerEffect
}
