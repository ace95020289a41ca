/*
 * Turns running-bunny ad analytics calls from the AnalyticsTracker interface into Mixpanel events
 * sent through the injected MixpanelTracker. Each override picks a constant of the nested Event
 * enum and turns it into a ContextualMixpanelWrapper through contextualizeEvent. It then adds its
 * arguments as properties under the companion keys and hands the result to mixpanelTracker.track.
 * Calls that carry a JsonElement wrap it in AdsRunningBunnyTrackable and append it last with
 * appendTrackingArgs. The class keeps no state besides the tracker, so its methods can be called
 * in any order.
 */
package com.eldevan.growth.ads.api.runningbunny.tracking

import com.google.gson.JsonElement
import com.eldevan.growth.ads.api.runningbunny.tracking.model.AdsRunningBunnyTrackable
import com.eldevan.growth.ads.core.runningbunny.provider.AnalyticsTracker
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

class AdsRunningBunnyTracker(private val mixpanelTracker: MixpanelTracker) : AnalyticsTracker {

    /**
     * The constant's name is the Mixpanel event name, so LAUNCHED_RUNNING_BUNNY is sent as
     * "LAUNCHED_RUNNING_BUNNY", and renaming a constant changes the name that reaches Mixpanel.
     */
    enum class Event : MixpanelEvent {
        VIEWED_LOADING_AD,
        TAPPED_LOADING_AD_VIDEO,
        TAPPED_LOADING_AD_CANCEL,
        VIEWED_LOADING_AD_CTA,
        TAPPED_LOADING_AD_CTA,
        LAUNCHED_RUNNING_BUNNY,
        VIEWED_RUNNING_BUNNY;


        override fun contextualize(): ContextualMixpanelWrapper = ContextualMixpanelEvent(this.name)

        /**
         * Same event name as the no-argument form, but it starts from the given property map.
         */
        override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper = ContextualMixpanelEvent(this.name, args)
    }

    /**
     * Every event in this class starts from the form without properties, and any properties are
     * added afterwards with put or appendTrackingArgs.
     */
    private fun contextualizeEvent(event: Event): ContextualMixpanelWrapper = event.contextualize()

    /**
     * Shared path for trackVideoAdEvent: the event gets only the JSON tracking properties, with no
     * runtime keys.
     */
    private fun trackVideoAdEventWithMixpanel(event: Event, trackingProperties: JsonElement) {
        val trackable = AdsRunningBunnyTrackable(trackingProperties)

        mixpanelTracker.track(contextualizeEvent(event).appendTrackingArgs(trackable))
    }

    override fun trackLaunchedRunningBunny(exitButtonShown: Boolean, bunnyId: String) {
        val event = contextualizeEvent(Event.LAUNCHED_RUNNING_BUNNY)
            .put(EXIT_BUTTON_SHOWN_KEY, exitButtonShown)
            .put(BUNNY_ID_KEY, bunnyId)

        mixpanelTracker.track(event)
    }

    /**
     * Maps each of the five listed domain events to the local constant of the same name.
     * LAUNCHED_RUNNING_BUNNY and VIEWED_RUNNING_BUNNY are sent only by their own methods.
     */
    override fun trackVideoAdEvent(event: com.eldevan.growth.ads.core.runningbunny.domain.Event, trackingProperties: JsonElement) {
        when (event) {

            com.eldevan.growth.ads.core.runningbunny.domain.Event.VIEWED_LOADING_AD ->
                trackVideoAdEventWithMixpanel(Event.VIEWED_LOADING_AD, trackingProperties)

            com.eldevan.growth.ads.core.runningbunny.domain.Event.TAPPED_LOADING_AD_VIDEO ->
                trackVideoAdEventWithMixpanel(Event.TAPPED_LOADING_AD_VIDEO, trackingProperties)

            com.eldevan.growth.ads.core.runningbunny.domain.Event.TAPPED_LOADING_AD_CANCEL ->
                trackVideoAdEventWithMixpanel(Event.TAPPED_LOADING_AD_CANCEL, trackingProperties)

            com.eldevan.growth.ads.core.runningbunny.domain.Event.VIEWED_LOADING_AD_CTA ->
                trackVideoAdEventWithMixpanel(Event.VIEWED_LOADING_AD_CTA, trackingProperties)

            com.eldevan.growth.ads.core.runningbunny.domain.Event.TAPPED_LOADING_AD_CTA ->
                trackVideoAdEventWithMixpanel(Event.TAPPED_LOADING_AD_CTA, trackingProperties)
        }
    }

    /**
     * Sends the same VIEWED_LOADING_AD event as trackVideoAdEvent, but adds runtime and runtime_ms
     * before the JSON properties are appended.
     */
    override fun trackViewedLoadingAd(
        trackingProperties: JsonElement,
        runtime: Int,
        runtimeMs: Long,
    ) {
        val trackable = AdsRunningBunnyTrackable(trackingProperties)

        mixpanelTracker.track(
            contextualizeEvent(Event.VIEWED_LOADING_AD)
                .put(RUNTIME_KEY, runtime)
                .put(RUNTIME_MS_KEY, runtimeMs)
                .appendTrackingArgs(trackable)
        )
    }

    /**
     * Same shape as trackViewedLoadingAd, for VIEWED_LOADING_AD_CTA.
     */
    override fun trackViewedLoadingAdCta(
        trackingProperties: JsonElement,
        runtime: Int,
        runtimeMs: Long,
    ) {
        val trackable = AdsRunningBunnyTrackable(trackingProperties)

        mixpanelTracker.track(
            contextualizeEvent(Event.VIEWED_LOADING_AD_CTA)
                .put(RUNTIME_KEY, runtime)
                .put(RUNTIME_MS_KEY, runtimeMs)
                .appendTrackingArgs(trackable)
        )
    }

    /**
     * Sends six explicit properties and no JSON tracking properties, so this event carries none of
     * the ad's tracking data.
     */
    override fun trackViewedRunningBunny(
        exitButtonShown: Boolean,
        userRequestedExit: Boolean,
        runtime: Int,
        runtimeMs: Long,
        dismissalReason: String,
        bunnyId: String
    ) {
        val event = contextualizeEvent(Event.VIEWED_RUNNING_BUNNY)
            .put(RUNTIME_MS_KEY, runtimeMs)
            .put(RUNTIME_KEY, runtime)
            .put(USER_REQUESTED_EXIT_KEY, userRequestedExit)
            .put(EXIT_BUTTON_SHOWN_KEY, exitButtonShown)
            .put(DISMISSAL_REASON_KEY, dismissalReason)
            .put(BUNNY_ID_KEY, bunnyId)

        mixpanelTracker.track(event)
    }

    /**
     * The four public keys are visible to other code, while the two runtime keys stay private to
     * this class.
     */
    companion object {
        const val USER_REQUESTED_EXIT_KEY = "user_requested_exit"
        const val BUNNY_ID_KEY = "bunny_id"
        const val DISMISSAL_REASON_KEY = "dismissal_reason"
        const val EXIT_BUTTON_SHOWN_KEY = "exit_button_shown"
        private const val RUNTIME_KEY = "runtime"
        private const val RUNTIME_MS_KEY = "runtime_ms"
    }
}
