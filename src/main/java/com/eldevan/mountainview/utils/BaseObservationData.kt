/*
 * Common shape of visibility observation data: a list of duration thresholds, a tracking state per
 * threshold, and a callback that takes a threshold.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.utils.VisibilityThreshold.WithDuration

sealed class BaseObservationData {
    abstract val durationThresholds: MutableList<WithDuration>
    abstract val thresholdStates: MutableMap<WithDuration, ThresholdTrackingState>
    abstract val onVisible: (WithDuration) -> Unit
}
