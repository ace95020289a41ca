package com.eldevan.mountainview.secretgift

import com.eldevan.browser.WebViewActivity
import com.eldevan.tracking.event.Trackable

/**
 * Extends WebViewActivity.Tracker so one instance can serve as the web view screen's tracker.
 */
interface SecretGiftTracker : WebViewActivity.Tracker {

    /**
     * Icon events take the experiment variant; launch and takeover events take a Trackable
     * instead.
     */
    fun onSecretGiftIconClicked(secretGiftExperiment: SecretGiftExperiment, trigger: SecretGiftTrigger)

    fun onSecretGiftIconViewed(secretGiftExperiment: SecretGiftExperiment, trigger: SecretGiftTrigger)

    /**
     * @param trigger - trigger parameter value that correspond to the source of the gift tap
     */
    fun onSecretGiftWebLaunch(trigger: SecretGiftTrigger, trackable: Trackable?)

    /**
     * @param trigger - trigger parameter value that correspond to the source of the gift tap
     */
    fun viewedTakeover(trigger: SecretGiftTrigger, trackable: Trackable)

    fun onTappedRedeemedGift(trigger: SecretGiftTrigger, trackable: Trackable?)

    fun onSecretGiftScratchFinishedLoading(trigger: SecretGiftTrigger, trackable: Trackable?)
}
