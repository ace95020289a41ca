/*
 * Turns launch-page UI actions into analytics events. Every handler follows the same steps: it
 * builds an event from an event constant with contextualize(), adds properties inside apply, then
 * passes the event to track. Banner, general and notification tracking methods are not written
 * here but forwarded to the three constructor arguments, so one object serves every tracking role
 * the launch activity needs.
 */
package com.eldevan.mountainview.launch

import com.google.gson.JsonObject
import com.eldevan.funnel.NotificationTracker
import com.eldevan.hopper_ui.views.banners.BannersTracker
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.utils.locale.LocaleTrackingEvent
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.tracking.Tracker
import com.eldevan.tracking.event.Trackable
import java.util.Locale

/**
 * Kotlin's "by" delegation forwards every member of the three interfaces to the given instances
 * unless a method here overrides it.
 */
internal class SinglePageLaunchTracker(
    bannerTracker: BannersTracker,
    tracker: Tracker,
    notificationTracker: NotificationTracker
) : SinglePageLaunchActivity.Tracker,
    BannersTracker by bannerTracker,
    Tracker by tracker,
    NotificationTracker by notificationTracker {

    override fun onViewedLaunchPage(
        bottomNavItems: List<*>,
        trackable: Trackable?,
        navigationRightButton: String?,
        screenCacheSessionId: String?
    ) {
        SharedMixpanelEvent.VIEWED_HOMESCREEN.contextualize().apply {
            // A null trackable adds nothing, and the event is still sent with the two properties
            // below.
            trackable?.trackingArgs(this)
            put("navigation_right_button", navigationRightButton)
            put("screen_cache_session_id", screenCacheSessionId)
            track(this)
        }

        SharedMixpanelEvent.VIEWED_TAB_BAR.contextualize().apply {
            put("screen", "Home")
            // The list is sent as its string form, so listOf("Home", "Trips") becomes "[Home,
            // Trips]".
            put("items", bottomNavItems.toString())
            track(this)
        }
    }

    override fun onTappedAirWatch(trackable: Trackable?) {
        AirMixpanelEvent.TAPPED_WATCH.contextualize().apply {
            put("from", "oneScreen")
            put("feature_type", "flights")
            put("feature_entry_type", "Watches and Itineraries")
            // Unlike the other handlers, the trackable's arguments are added here after the fixed
            // properties, through appendTrackingArgs.
            appendTrackingArgs(trackable)
            track(this)
        }
    }

    override fun onOpenedFromNotification(jsonObject: JsonObject?) {
        AirMixpanelEvent.OPENED_FROM_NOTIFICATION.contextualize().apply {
            put("Success", true)
            // The notification's fields are copied in after the fixed "Success" flag.
            putAll(jsonObject)
            track(this)
        }
    }

    override fun onTappedSearchFlights() {
        AirMixpanelEvent.VIEW_SEARCH.contextualize().apply {
            put("from", "oneScreen")
            put("feature_type", "flights")
            put("feature_entry_type", "Search")
            put("search_mode", "flight")
            track(this)
        }
    }

    override fun onShowedTranslationQualityDialog(locale: Locale) {
        LocaleTrackingEvent.OPEN_TRANSLATION_QUALITY_DIALOG.contextualize().apply {
            // Locale.toString() gives the language and country joined by an underscore, so
            // Locale.US is sent as "en_US".
            put("current_language_identifier", locale.toString())
            track(this)
        }
    }

    override fun trackShowDealDropsPressed() {
        // Shares its event with trackShowFlashSalePressed; only the "type" value tells the two
        // taps apart.
        SharedMixpanelEvent.TAPPED_VIEW_DETAILS.contextualize().apply {
            put("screen", "oneScreen")
            put("type", "deal_drop_info")
            track(this)
        }
    }

    override fun trackShowFlashSalePressed() {
        SharedMixpanelEvent.TAPPED_VIEW_DETAILS.contextualize().apply {
            put("screen", "oneScreen")
            put("type", "flash_sale_info")
            track(this)
        }
    }

    override fun onLodgingPriceFreezesLoaded(trackable: Trackable?) {
        LodgingTrackingEvent.HOTEL_LOADED_PRICE_FREEZE_LIST.contextualize()
            .apply {
                // The event carries only what the trackable adds, if anything.
                trackable?.trackingArgs(this)
                track(this)
            }
    }

    override fun onBottomNavigationItemClicked(itemName: String) {
        SharedMixpanelEvent.TAPPED_TAB_BAR.contextualize().apply {
            put("icon", itemName)
            track(this)
        }
    }

    override fun onUnreadIndicator(isShown: Boolean) {
        SharedMixpanelEvent.UNREAD_MESSAGES_INDICATOR.contextualize().apply {
            // Both shown and hidden states are reported, so the flag takes either value.
            put("is_shown", isShown)
            track(this)
        }
    }
}
