/*
 * Holds the onboarding UI state: InitialState, which is never started, until screens arrive, then
 * Loaded with the views, the page index and the flags. Both are Parcelable so they can be saved
 * and restored.
 */
package com.eldevan.growth.onboarding.views

import android.os.Parcelable
import com.eldevan.mountainview.flow_redux.State
import kotlinx.parcelize.Parcelize

sealed class OnboardingState(open val onboardingStarted: Boolean) : State {

    @Parcelize
    data class Loaded(
        val currentPage: Int,
        val screens: List<OnboardingView>,
        val showDismissButton: Boolean,
        override val onboardingStarted: Boolean,
        val skipSignUpAnimation: Boolean
    ) : OnboardingState(onboardingStarted), Parcelable

    @Parcelize
    object InitialState : OnboardingState(false), Parcelable

}
