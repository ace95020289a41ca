/*
 * Android ViewModel for the recommendations loader. It wraps a BaseMviViewModel around
 * LoadRecommendationsViewModelDelegate so the delegate's State reaches observers through the
 * LiveDataViewModel contract.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * All four inputs go straight to the delegate, which starts loading as soon as it is constructed.
 */
internal class ViewModel(
    lodgingListManager: LodgingListManager,
    locationOption: LocationOption?,
    stayDates: TravelDates?,
    guestCount: LodgingGuestCount?
) : AndroidMviViewModel<Any, State, Nothing>(
    BaseMviViewModel(
        LoadRecommendationsViewModelDelegate(lodgingListManager,locationOption, stayDates, guestCount)
    )
), LoadRecommendationsViewModel
