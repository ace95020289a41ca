/*
 * Inputs to the reducer: a page change with its new index, a finished animation, or a freshly
 * loaded list of screens.
 */
package com.eldevan.growth.onboarding.views

import com.eldevan.growth.onboarding.OnboardingScreen
import com.eldevan.mountainview.flow_redux.Result

sealed class OnboardingResult : Result {

    data class PageUpdated(val newPage: Int) : OnboardingResult()

    object AnimationCompleted : OnboardingResult()

    data class ScreenLoaded(val values: List<OnboardingScreen>) : OnboardingResult()

}
