/*
 * Wraps the delegate in a BaseMviViewModel to give the wait-for-recommendations screen an Android
 * MVI view model, with untyped intents and states that carry Throwable errors.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(delegate: OnboardingWaitViewModelDelegate) :
    AndroidMviViewModel<Any, State<Throwable>, Effect<SearchParams, OnboardingContent, Throwable, Nothing>>(BaseMviViewModel(delegate)),
    OnboardingWaitViewModel
