/*
 * Turns onboarding screen views, button taps, swipes, share sheet actions and loot box views into
 * shared Mixpanel events and sends them. Each method contextualizes an event, adds properties such
 * as the screen name from toTrackingConstant and the caller's JsonElement fields, then calls
 * track. Calls this class does not override go straight to the wrapped Tracker and
 * NotificationTracker through delegation.
 */
package com.eldevan.mountainview.growth.onboarding

import com.google.gson.JsonElement
import com.eldevan.funnel.NotificationTracker
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingTracker.ButtonChoice
import com.eldevan.growth.onboarding.views.OnboardingTracker.Screen
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.tracking.Tracker
import kotlin.NoWhenBranchMatchedException

/**
 * A wrapper tracker to split / redirect tracking.
 */
class OnboardingTrackerImpl(
        private val tracker: Tracker,
        private val notificationTracker: NotificationTracker
) : OnboardingTracker, Tracker by tracker, NotificationTracker by notificationTracker {

    /**
     * A start view sends two events, ONBOARDING_START and then VIEWED_ONBOARDING; any other view
     * sends only VIEWED_ONBOARDING.
     */
    override fun viewedScreen(screen: Screen, isStart: Boolean, element: JsonElement) {
        if (isStart) {
            val event = SharedMixpanelEvent.ONBOARDING_START.contextualize()
                    .put("screen_name", toTrackingConstant(screen))
                    // The watch notifications screen
                    .putAll(when (screen) {
                        // Only the watch notifications screen gets notification_value_prop; every
                        // other screen adds an empty map, so no extra property.
                        Screen.ENABLE_NOTIFICATION_WATCH -> mapOf("notification_value_prop" to "price_watch")
                        else -> emptyMap()
                    })
                    .putAll(element)
            event.track()
        }
        val event = SharedMixpanelEvent.VIEWED_ONBOARDING.contextualize()
                .put("screen_name", toTrackingConstant(screen))
                .putAll(element)
        event.track()
    }

    override fun tappedOnboardingChoice(screen: Screen, choice: ButtonChoice, element: JsonElement) {
        val event = SharedMixpanelEvent.TAPPED_ONBOARDING_CHOICE.contextualize()
                .put("screen_name", toTrackingConstant(screen))
                .put("onboarding_choice", when (choice.ordinal) {
                    // Labels come from the choice's ordinal, so reordering ButtonChoice constants
                    // changes what is reported; an ordinal of 3 or more throws before tracking.
                    0 -> "primary"
                    1 -> "secondary"
                    2 -> "dismiss"
                    else -> throw NoWhenBranchMatchedException()
                })
                // The watch notifications screen
                .putAll(when (screen) {
                    Screen.ENABLE_NOTIFICATION_WATCH -> mapOf("notification_value_prop" to "price_watch")
                    else -> emptyMap()
                })
                .putAll(element)
        event.track()
    }

    /**
     * When there is no destination screen, "to" is put with a null value, while "from" always gets
     * a tracking name.
     */
    override fun onboardingSwiped(from: Screen, to: Screen?) {
        val event = SharedMixpanelEvent.ONBOARDING_SWIPED.contextualize()
                .put("from", toTrackingConstant(from))
                .put("to", to?.let { toTrackingConstant(it) })
        event.track()
    }

    override fun openedShareSheet() {
        SharedMixpanelEvent.OPENED_SHARE_SHEET.contextualize().track()
    }

    override fun tappedShareSheetOption(choice: String) {
        SharedMixpanelEvent.TAPPED_SHARE_SHEET_OPTION.contextualize()
                .put("share_choice", choice)
                .track()
    }

    override fun viewedLootBox(element: JsonElement) {
        // The loot box name, source and reward fields are fixed; only element adds data from the
        // caller.
        val event = SharedMixpanelEvent.VIEWED_LOOTBOX.contextualize()
                .put("lootbox_name", "onboarding")
                .put("source", "onboarding")
                .put("reward_type", "first_incentive_vouchers")
                .put("reward_source", "gifted")
                .putAll(element)
        event.track()
    }

    /**
     * viewedScreen, tappedOnboardingChoice and onboardingSwiped all use this mapping, so a Screen
     * with no name here makes them throw before their event is tracked.
     */
    companion object {

        /**
         * Share-to-unlock has no tracking name and throws.
         */
        fun toTrackingConstant(screen: Screen): String = when (screen) {
            // Both notification screens share one tracking name; only the watch screen's
            // notification_value_prop tells them apart.
            Screen.ENABLE_NOTIFCATION_FLASH_DEAL, Screen.ENABLE_NOTIFICATION_WATCH -> "enable_notifications"
            Screen.SIGN_UP -> "sign_up_prompt"
            Screen.VALUE_PROP -> "value_prop"
            Screen.SUPER_APP_X -> "super_app_x"
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
