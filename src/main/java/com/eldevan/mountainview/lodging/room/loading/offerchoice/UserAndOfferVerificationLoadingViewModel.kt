/*
 * Contract exposing offer-choice loading State and Effect values through a LiveData-based view
 * model.
 */
package com.eldevan.mountainview.lodging.room.loading.offerchoice

import com.eldevan.mountainview.mvi.android.LiveDataViewModel

interface UserAndOfferVerificationLoadingViewModel: LiveDataViewModel<OfferChoiceLoadingView.State, OfferChoiceLoadingView.Effect>
