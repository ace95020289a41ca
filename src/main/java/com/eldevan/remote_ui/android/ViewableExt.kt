/*
 * Translates viewability configurations into visibility thresholds and maps fired thresholds back.
 * Thresholds come either from every configuration or only from those a given viewable handles.
 * callOnConfigurationMatch finds the configuration for a threshold by comparing percentage and
 * duration.
 */
package com.eldevan.remote_ui.android

import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.remote_ui.models.components.Viewable

val remoteUiVisibilityThresholds: List<VisibilityThreshold> =
    Viewable.ViewabilityConfiguration.allConfigurations
        .map { it.toVisibilityThreshold() }

fun callOnConfigurationMatch(
    threshold: VisibilityThreshold,
    block: (configuration: Viewable.ViewabilityConfiguration) -> Unit
) {
    // An Immediate threshold counts as duration 0, mirroring toVisibilityThreshold. If nothing
    // matches, block is not called.
    Viewable.ViewabilityConfiguration.allConfigurations.find {
        it.visibleThresholdPercentage == threshold.threshold && when (threshold) {
            is VisibilityThreshold.Immediate -> 0L
            is VisibilityThreshold.WithDuration -> threshold.durationMillis
        } == it.visibleThresholdDurationMs
    }?.let { block(it) }
}

fun remoteUiVisibilityThresholds(viewable: Viewable): List<VisibilityThreshold> {
    return Viewable.ViewabilityConfiguration.allConfigurations
        .filter { configuration ->
            when (configuration) {
                // Ad configurations are kept only when the viewable has non-empty handlers for
                // them; Default is always kept.
                Viewable.ViewabilityConfiguration.AdImpression -> !viewable.onAdImpression.isNullOrEmpty()
                Viewable.ViewabilityConfiguration.AdInsertion -> !viewable.onAdInsertion.isNullOrEmpty()
                Viewable.ViewabilityConfiguration.Default -> true
            }
        }
        .map { it.toVisibilityThreshold() }
}

fun Viewable.ViewabilityConfiguration.toVisibilityThreshold(): VisibilityThreshold =
    when (visibleThresholdDurationMs) {
        0L -> VisibilityThreshold.Immediate(visibleThresholdPercentage)
        else -> VisibilityThreshold.WithDuration(
            visibleThresholdPercentage,
            visibleThresholdDurationMs
        )
    }
