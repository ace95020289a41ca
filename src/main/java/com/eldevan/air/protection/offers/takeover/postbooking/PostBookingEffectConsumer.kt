/*
 * Adapts the takeover fragment as a function that forwards each effect to its consume method.
 */
package com.eldevan.air.protection.offers.takeover.postbooking

internal class PostBookingEffectConsumer(
    private val fragment: PostBookingTakeoverFragment,
) : (Effect) -> Unit {
    override fun invoke(effect: Effect) {
        fragment.consume(effect)
    }
}
