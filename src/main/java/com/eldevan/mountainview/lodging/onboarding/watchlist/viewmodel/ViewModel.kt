/*
 * Wraps the onboarding watch list delegate in a BaseMviViewModel, using the constructor reference,
 * and passes that as the model to the Android MVI base. The intent type is left as Any.
 */
package com.eldevan.mountainview.lodging.onboarding.watchlist.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
        watches: List<Lodging>,
        stayDates: TravelDates?,
        canWatchMore: Boolean
) : AndroidMviViewModel<Any, State, Effect>(
        model = OnboardingWatchListViewModelDelegate(watches, stayDates, canWatchMore).run(:: BaseMviViewModel)
), OnboardingWatchListViewModel
