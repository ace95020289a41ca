/*
 * Wraps UserRatingFilterViewModelDelegate in BaseMviViewModel for the Android MVI view model,
 * exposed as UserRatingFilterViewModel.
 */
package com.eldevan.mountainview.lodging.filter.userrating

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: UserRatingFilterViewModelDelegate) :
        AndroidMviViewModel<UserRatingFilterViewMvi.Action, UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.Effect>(BaseMviViewModel(delegate)),
        UserRatingFilterViewModel
