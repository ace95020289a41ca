package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * All Action, State and Effect handling comes from the delegate through BaseMviViewModel.
 */
class ViewModel(delegate: OnboardingWaitViewModelDelegate) :
    AndroidMviViewModel<Action, State, Effect>(BaseMviViewModel(delegate)),
    OnboardingWaitViewModel
