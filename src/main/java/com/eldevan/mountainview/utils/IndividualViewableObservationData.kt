/*
 * Observation data tied to one Viewable, on top of the base threshold list, states and callback.
 * Its states default to an empty insertion-ordered map.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.utils.VisibilityThreshold.WithDuration
import com.eldevan.remote_ui.models.components.Viewable

data class IndividualViewableObservationData(
    val viewable: Viewable,
    override val durationThresholds: MutableList<WithDuration>,
    override val thresholdStates: MutableMap<WithDuration, ThresholdTrackingState> = linkedMapOf(),
    override val onVisible: (WithDuration) -> Unit,
) : BaseObservationData()
