/*
 * Sealed set of one-off effects the recommendations view model emits. Each effect carries the data
 * or callback the view needs to act on it once.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.event.Trackable

sealed class Effect {
    data class WatchStatusChange(
        val lodgingId: String,
        val added: Boolean,
        val watchType: WatchType,
        val trackable: Trackable?,
    ) : Effect()

    /**
     * The effect hands the view a callback, named for use once its animation ends.
     */
    data class OnWatchLodging(val onAnimationComplete: () -> Unit) : Effect()

    data class OnRefuseLodging(val onAnimationComplete: () -> Unit) : Effect()

    data class OnSkip(val reference: WatchSkipReference) : Effect()

    data class OnViewMap(val lodging: Lodging) : Effect()
}
