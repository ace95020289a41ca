/*
 * Adapts a star-rating delegate to Android: the delegate is wrapped in a BaseMviViewModel, which
 * is passed to AndroidMviViewModel. The class has no body, so any members
 * StarRatingFilterViewModel requires must come from AndroidMviViewModel.
 */
package com.eldevan.mountainview.lodging.filter.star

import com.eldevan.mountainview.lodging.views.starrating.StarRatingFilterViewModel
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Action
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.Effect
import com.eldevan.mountainview.lodging.views.starrating.StarRatingSelectionViewMvi.State

internal class ViewModel(delegate: StarRatingFilterViewModelDelegate) :
    AndroidMviViewModel<Action, State, Effect>(
        BaseMviViewModel(delegate)
    ), StarRatingFilterViewModel
