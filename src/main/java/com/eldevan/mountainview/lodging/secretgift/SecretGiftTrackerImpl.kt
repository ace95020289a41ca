/*
 * Sends secret gift analytics events to Mixpanel. Every event is tagged as the hotels feature and
 * carries the trigger's tracking value as its source. Most events also carry the screen this
 * tracker was built with. Icon views and taps are logged as banner events for the SecretDeal
 * experiment and as gift events for any other experiment. Takeover and web events can also add a
 * trackable's arguments. The class also implements WebViewActivity.Tracker by passing those calls
 * on to the injected web view tracker.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.google.gson.JsonObject
import com.eldevan.browser.WebViewActivity
import com.eldevan.mountainview.lodging.tracking.LodgingTrackingEvent
import com.eldevan.mountainview.secretgift.SecretGiftExperiment
import com.eldevan.mountainview.secretgift.SecretGiftTracker
import com.eldevan.mountainview.secretgift.SecretGiftTrigger
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable

/**
 * The screen is fixed for each instance, so a tracker serves only one screen.
 */
class SecretGiftTrackerImpl(
    private val screen: String?,
    private val mixpanelTracker: MixpanelTracker,
    private val webviewTracker: WebViewActivity.Tracker
) : SecretGiftTracker, WebViewActivity.Tracker {
    override fun onSecretGiftIconViewed(
        secretGiftExperiment: SecretGiftExperiment,
        trigger: SecretGiftTrigger,
    ) {
        // SecretDeal is logged as a banner with a fixed banner name. Every other experiment is
        // logged as a secret gift view and has no banner name.
        if (secretGiftExperiment == SecretGiftExperiment.SecretDeal) {
            mixpanelTracker.track(
                event = LodgingTrackingEvent.VIEWED_BANNER.contextualize()
                    .putIfAbsent("feature_type", "hotels")
                    .putIfAbsent("screen", screen)
                    .putIfAbsent("source", trigger.tracking)
                    .putIfAbsent("banner_name", "hotel_list_secret_deals")
            )
        } else {
            mixpanelTracker.track(
                event = LodgingTrackingEvent.VIEWED_SECRET_GIFT.contextualize()
                    .putIfAbsent("feature_type", "hotels")
                    .putIfAbsent("screen", screen)
                    .putIfAbsent("source", trigger.tracking)
            )
        }
    }

    override fun onSecretGiftIconClicked(
        secretGiftExperiment: SecretGiftExperiment,
        trigger: SecretGiftTrigger,
    ) {
        if (secretGiftExperiment == SecretGiftExperiment.SecretDeal) {
            mixpanelTracker.track(
                event = LodgingTrackingEvent.TAPPED_BANNER.contextualize()
                    .putIfAbsent("feature_type", "hotels")
                    .putIfAbsent("screen", screen)
                    .putIfAbsent("source", trigger.tracking)
                    .putIfAbsent("banner_name", "hotel_list_secret_deals")
            )
        } else {
            // For example, a tap from the HomeScreen trigger under a non-SecretDeal experiment
            // logs the homescreen animation event. A tap from any other trigger logs
            // TAPPED_SECRET_GIFT. Both of these carry takeover_type.
            val event = if (trigger == SecretGiftTrigger.HomeScreen) {
                LodgingTrackingEvent.HOTEL_TAPPED_HOMESCREEN_SECRET_GIFT_ANIMATION
            } else {
                LodgingTrackingEvent.TAPPED_SECRET_GIFT
            }

            mixpanelTracker.track(
                event = event.contextualize()
                    .putIfAbsent("feature_type", "hotels")
                    .putIfAbsent("screen", screen)
                    .putIfAbsent("takeover_type", "LodgingSecretGiftTakeover")
                    .putIfAbsent("source", trigger.tracking)
            )
        }
    }

    /**
     * The trackable cannot be null here, so its arguments are always added.
     */
    override fun viewedTakeover(trigger: SecretGiftTrigger, trackable: Trackable) {
        mixpanelTracker.track(
            event = LodgingTrackingEvent.VIEWED_TAKEOVER.contextualize()
                .putIfAbsent("feature_type", "hotels")
                .putIfAbsent("screen", screen)
                .putIfAbsent("takeover_type", "LodgingSecretGiftTakeover")
                .putIfAbsent("source", trigger.tracking)
                .apply {
                    // It runs inside apply after the fixed properties are put, and apply returns
                    // the event itself, so track still receives the built event.
                    appendTrackingArgs(trackable)
                }
        )
    }

    /**
     * Unlike the other events, this one adds screen only when it is non-null, and it has no
     * takeover_type.
     */
    override fun onSecretGiftWebLaunch(
        trigger: SecretGiftTrigger,
        trackable: Trackable?
    ) {
        mixpanelTracker.track(
            event = LodgingTrackingEvent.SECRET_GIFT_WEB_LAUNCH.contextualize()
                .putIfAbsent("feature_type", "hotels")
                .putIfAbsent("source", trigger.tracking)
                .apply {
                    if (screen != null) {
                        putIfAbsent("screen", screen)
                    }
                    if (trackable != null) {
                        appendTrackingArgs(trackable)
                    }
                }
        )
    }

    /**
     * When trackable is null, the event carries only feature_type, screen and source.
     */
    override fun onSecretGiftScratchFinishedLoading(
        trigger: SecretGiftTrigger,
        trackable: Trackable?
    ) {
        mixpanelTracker.track(
            event = LodgingTrackingEvent.SECRET_GIFT_SCRATCH_FINISHED_LOADING.contextualize()
                .putIfAbsent("feature_type", "hotels")
                .putIfAbsent("screen", screen)
                .putIfAbsent("source", trigger.tracking)
                .apply {
                    if (trackable != null) {
                        appendTrackingArgs(trackable)
                    }
                }
        )
    }

    /**
     * This is built the same way as the scratch-loading event, with only the event name differing.
     */
    override fun onTappedRedeemedGift(trigger: SecretGiftTrigger, trackable: Trackable?) {
        mixpanelTracker.track(
            event = LodgingTrackingEvent.TAPPED_REDEEMED_GIFT.contextualize()
                .putIfAbsent("feature_type", "hotels")
                .putIfAbsent("screen", screen)
                .putIfAbsent("source", trigger.tracking)
                .apply {
                    if (trackable != null) {
                        appendTrackingArgs(trackable)
                    }
                }
        )
    }

    /**
     * Both web view methods just pass their calls on, so this class can stand in wherever a
     * WebViewActivity.Tracker is expected.
     */
    override fun trackUrlOpened(url: String) {
        webviewTracker.trackUrlOpened(url)
    }

    override fun trackWebEvent(eventName: String, properties: JsonObject) {
        webviewTracker.trackWebEvent(eventName, properties)
    }
}
