/*
 * Sealed set of screen states: loading, error, finished with a skip reference, or loaded. In the
 * loaded state the current lodging, progress index, visuals and action callbacks travel together.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.views.price.DiscountViewModel

sealed class State {
    object Loading : State()

    object Error : State()

    data class Finished(val reference: WatchSkipReference) : State()

    /**
     * Loaded bundles action lambdas with the data, so the view can trigger actions without
     * reaching the view model. As a data class, its equality compares those lambdas by reference.
     */
    data class Loaded(
        val currentIndex: Int,
        val maxWouldYouStayHerePrompts: Int,
        val currentLodging: Lodging,
        val discountModel: DiscountViewModel,
        val watchedLodgings: List<Lodging>,
        val overlayAlpha: Float,
        val isInTransition: Boolean,
        val galleryPlaceholder: DrawableResource,
        val onLodgingWatched: () -> Unit,
        val onLodgingRefused: () -> Unit,
        val onSkip: () -> Unit,
        val onViewMap: () -> Unit,
    ) : State()
}
