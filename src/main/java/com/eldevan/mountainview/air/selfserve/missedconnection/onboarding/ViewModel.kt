/*
 * Fits a shared BaseMviViewModel into Android's view model lifecycle and into the
 * RebookingOnboardingViewModel type the activity expects, with Any as the first type argument.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection.onboarding

import com.eldevan.air.missedconnectionrebook.onboarding.RebookingOnboardingViewModel
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.missedconnectionrebook.onboarding.Effect
import com.eldevan.air.missedconnectionrebook.onboarding.State

class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State, Effect>(model), RebookingOnboardingViewModel
