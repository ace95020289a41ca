/*
 * Defines the closed set of inputs the onboarding flow can receive, each extending the flow_redux
 * Input, so a `when` over them can be checked for exhaustiveness.
 */
package com.eldevan.growth.onboarding.views

import com.google.gson.JsonElement
import com.eldevan.growth.onboarding.views.OnboardingTracker.Screen
import com.eldevan.mountainview.flow_redux.Input

sealed class OnboardingInput : Input() {

    data class ScreenInView(val screen: Screen) : OnboardingInput()
    data class PrimaryCtaTapped(val screen: Screen) : OnboardingInput()
    data class SecondaryCtaTapped(val screen: Screen) : OnboardingInput()
    object OnboardingDismissed : OnboardingInput()
    object AnimationComplete : OnboardingInput()

    object OnboardingCompleted : OnboardingInput()
    object PermissionRequested : OnboardingInput()
    /**
     * Carries both the new page index and the screens before and after the swipe.
     */
    data class UserSwiped(val newPage: Int, val from: Screen, val to: Screen) : OnboardingInput()
    data class PageUpdate(val newPage: Int) : OnboardingInput()
    object RequestData : OnboardingInput()
    object UserSignedUp : OnboardingInput()

    /**
     * Nullable, so a loot box view can be reported without tracking properties.
     */
    data class LootBoxViewed(val trackingProperties: JsonElement?) : OnboardingInput()
}
