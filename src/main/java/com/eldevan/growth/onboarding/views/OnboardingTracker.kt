/*
 * Defines the analytics contract for onboarding screens, extending notification tracking with
 * screen views, swipes between screens, button taps, share-sheet use and loot-box views.
 */
package com.eldevan.growth.onboarding.views

import com.google.gson.JsonElement
import com.eldevan.funnel.NotificationTracker

interface OnboardingTracker : NotificationTracker {
    enum class Screen {
        ENABLE_NOTIFCATION_FLASH_DEAL,
        ENABLE_NOTIFICATION_WATCH,
        SHARE_TO_UNLOCK,
        SIGN_UP,
        VALUE_PROP,
        SUPER_APP_X,
    }

    enum class ButtonChoice {
        PRIMARY,
        SECONDARY,
        DISMISS,
    }

    /**
     * The destination is nullable, so implementations must accept a swipe that has no target
     * screen.
     */
    fun onboardingSwiped(from: Screen, to: Screen?)

    fun tappedOnboardingChoice(
        screen: Screen,
        choice: ButtonChoice,
        trackingProperties: JsonElement,
    )

    fun openedShareSheet()

    fun tappedShareSheetOption(choice: String)

    fun viewedLootBox(trackingProperties: JsonElement)

    fun viewedScreen(screen: Screen, isFirstScreen: Boolean, trackingProperties: JsonElement)
}
