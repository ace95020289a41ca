/*
 * Closed set of effects the onboarding flow emits, covering load errors, navigation requests,
 * tracking events and a permission request. Each variant wraps itself in an EffectOutcome, so
 * consumers can match the sealed type exhaustively.
 */
package com.eldevan.growth.onboarding.views

import android.Manifest
import com.google.gson.JsonElement
import com.eldevan.mountainview.flow_redux.Effect
import com.eldevan.mountainview.flow_redux.FlowViewModel

sealed class OnboardingEffect : Effect {

    /**
     * Final, so no subclass can change this: each effect's outcome holds that effect itself.
     */
    final override fun toEffectOutcome(): FlowViewModel.EffectOutcome<OnboardingEffect> = FlowViewModel.EffectOutcome(this)

    data class ErrorLoadingOnboarding(val throwable: Throwable) : OnboardingEffect()
    object OpenSocialOnboarding : OnboardingEffect()
    data class OnboardingChoice(
        val screen: OnboardingTracker.Screen,
        val choice: OnboardingTracker.ButtonChoice,
        val trackingProperties: JsonElement?
    ) : OnboardingEffect()
    data class ScreenViewed(
        val screen: OnboardingTracker.Screen,
        val isFirstScreen: Boolean,
        val trackingProperties: JsonElement?
    ) : OnboardingEffect()
    /**
     * A plain class with hand-written equality: any two instances are equal and share one hash
     * code, so comparisons behave as they would for an object.
     */
    class OpenRemoteUILink : OnboardingEffect() {
        override fun equals(other: Any?): Boolean = this === other || other is OpenRemoteUILink

        override fun hashCode(): Int = OpenRemoteUILink::class.java.hashCode()

        override fun toString(): String = "OpenRemoteUILink(remoteUiUrl=null)"
    }
    data class OpenSuperAppXFlow(val url: String) : OnboardingEffect()
    object SignUp : OnboardingEffect()
    data class LootboxAnimationStarted(val trackingProperties: JsonElement?) : OnboardingEffect()
    object ContinueOnboarding : OnboardingEffect()
    object ExitOnboarding : OnboardingEffect()
    data class UserSwiped(
        val from: OnboardingTracker.Screen,
        val to: OnboardingTracker.Screen
    ) : OnboardingEffect()
    /**
     * Defaults to the notification-posting permission, so callers can omit the argument.
     */
    data class PermissionRequest(
        val permission: String = Manifest.permission.POST_NOTIFICATIONS
    ) : OnboardingEffect()
}
