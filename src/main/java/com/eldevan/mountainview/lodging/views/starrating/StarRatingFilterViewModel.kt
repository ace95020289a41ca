/*
 * Exposes star-rating state and effects as a LiveDataViewModel, and takes star-rating actions
 * through postIntent.
 */
package com.eldevan.mountainview.lodging.views.starrating

import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Action
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Effect
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State
import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface StarRatingFilterViewModel : LiveDataViewModel<State, Effect> {
    fun postIntent(intent: Action)
}
