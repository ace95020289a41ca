/*
 * Models the two events a flow takes: merging in another Flow, or performing actions with the
 * triggering value and its tracking context.
 */
package com.eldevan.remote_ui.core.flow

import com.google.gson.JsonElement
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.expressions.Expressible
import com.eldevan.remote_ui.models.actions.Action

internal sealed class Event {
    data class Merge(val flow: Flow) : Event()

    data class Perform(
        val action: Expressible<List<Deferred<Action>>>,
        val eventValue: JsonElement,
        val trackingContext: TrackingContext
    ): Event() {
        /**
         * Wraps a plain action list in Expressible.Value so callers need not build one.
         */
        constructor(
            action: List<Deferred<Action>>,
            eventValue: JsonElement,
            trackingContext: TrackingContext
        ): this(Expressible.Value(action), eventValue, trackingContext)

        fun makeTrackingActions(): List<Deferred<Action>> {
            // A null from makeInteractionAnalytics becomes an empty list, so callers always get a
            // list.
            return trackingContext.makeInteractionAnalytics() ?: emptyList()
        }
    }
}
