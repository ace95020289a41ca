/*
 * Declares what a viewable component exposes: an identity, optional tracking data and content id,
 * and optional lists of deferred actions for ad insertion, ad impression, visible and seen events.
 * It also fixes three visibility configurations, each pairing a visible-area fraction with a
 * duration in milliseconds.
 */
package com.eldevan.remote_ui.models.components

import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

interface Viewable {
    val identity: String
    val trackingProperties: ImmutableJsonObject?
    val contentId: String?
    val onAdInsertion: List<Deferred<Action>>?
    val onAdImpression: List<Deferred<Action>>?
    val onVisible: List<Deferred<Action>>?
    val onSeen: List<Deferred<Action>>?

    sealed class ViewabilityConfiguration private constructor(
        val visibleThresholdPercentage: Float,
        val visibleThresholdDurationMs: Long
    ) {
        object Default : ViewabilityConfiguration(visibleThresholdPercentage = 0.90f, visibleThresholdDurationMs = 0)
        object AdInsertion : ViewabilityConfiguration(visibleThresholdPercentage = 0.0f, visibleThresholdDurationMs = 0)
        // Needs at least half the area visible, held for 1000 ms.
        object AdImpression : ViewabilityConfiguration(visibleThresholdPercentage = 0.50f, visibleThresholdDurationMs = 1000)

        companion object {
            /**
             * Holds each of the three configurations once, in declaration order.
             */
            val allConfigurations = listOf(Default, AdInsertion, AdImpression)
        }
    }

}
