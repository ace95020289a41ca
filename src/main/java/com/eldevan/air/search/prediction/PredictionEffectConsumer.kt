/*
 * Adapts PredictionActivity.consume to an (Effect, CoroutineScope) callback: each effect goes to
 * the activity and the scope is ignored.
 */
package com.eldevan.air.search.prediction

import kotlinx.coroutines.CoroutineScope

private class PredictionEffectConsumer(
    private val activity: PredictionActivity
) : Function2<Effect, CoroutineScope, Unit> {

    override operator fun invoke(effect: Effect, scope: CoroutineScope) {
        activity.consume(effect)
    }
}
