/*
 * A single shared zero-argument callback whose invocation does nothing at all.
 */
package com.eldevan.air.search.prediction

object BookingRecommendationNoOp : () -> Unit {
    override fun invoke() {
    }
}
