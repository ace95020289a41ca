/*
 * Observation data for a composable that adds the requestViewLayoutOnVisible flag. Its threshold
 * states default to an empty insertion-ordered map.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.utils.VisibilityThreshold.WithDuration

data class ComposableObservationData(
    val requestViewLayoutOnVisible: Boolean,
    override val durationThresholds: MutableList<WithDuration>,
    override val thresholdStates: MutableMap<WithDuration, ThresholdTrackingState> = linkedMapOf(),
    override val onVisible: (WithDuration) -> Unit,
) : BaseObservationData()
