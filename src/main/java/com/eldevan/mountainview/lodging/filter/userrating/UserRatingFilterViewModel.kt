/*
 * The view model contract: state and effect streams from LiveDataViewModel, plus postIntent for
 * sending Actions.
 */
package com.eldevan.mountainview.lodging.filter.userrating

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface UserRatingFilterViewModel : LiveDataViewModel<UserRatingFilterViewMvi.State, UserRatingFilterViewMvi.Effect> {
    fun postIntent(intent: UserRatingFilterViewMvi.Action)

}
