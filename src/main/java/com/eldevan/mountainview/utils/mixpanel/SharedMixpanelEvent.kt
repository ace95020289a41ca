/*
 * Names events shared across screens, such as onboarding, sharing, tab bar and lootbox views. Each
 * constant becomes a ContextualMixpanelEvent named after itself, either bare or with a context
 * map.
 */
package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class SharedMixpanelEvent : MixpanelEvent {

    TAPPED_VIEW_DETAILS,
    VIEWED_HOMESCREEN,
    VIEWED_LOOTBOX,
    VIEWED_RUNNING_BUNNY,
    VIEWED_TAB_BAR,
    TAPPED_TAB_BAR,
    TAPPED_NAVIGATION_BUTTON,
    ONBOARDING_START,
    ONBOARDING_SWIPED,
    TAPPED_ONBOARDING_CHOICE,
    VIEWED_ONBOARDING,
    OPENED_SHARING_VIEW,
    TAPPED_SHARING_VIEW,
    TAPPED_ABOUT_HOPPER,
    VIEWED_ABOUT_HOPPER,
    HOTEL_TAPPED_FAVORITES,
    TAPPED_PROFILE_GRID_BUTTON,
    UNREAD_MESSAGES_INDICATOR,
    OPENED_SHARE_SHEET,
    TAPPED_SHARE_SHEET_OPTION;

    /**
     * Event names come from the enum constant names, so renaming a constant changes the name sent
     * to tracking.
     */
    override fun contextualize(): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(eventName = this.name)

    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(
            eventName = this.name,
            context = args
        )
}
