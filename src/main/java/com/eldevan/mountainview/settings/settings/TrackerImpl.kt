/*
 * Turns settings-screen actions into analytics events and hands each one to the injected
 * MixpanelTracker. Each method gets an event object by calling contextualize() on a fixed event
 * constant, may add one named property, then passes the event to track. The tracker is the only
 * shared state, and the methods need no call order.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.utils.mixpanel.SharedMixpanelEvent
import com.eldevan.tracking.MixpanelTracker

/**
 * Implementation of the tracking strategy.
 */
class TrackerImpl(
        private val mixpanelTracker: MixpanelTracker)
    : Tracker {
    override fun trackProfileGridButtonClicked(buttonName: GridButtonName) {
        val shell = SharedMixpanelEvent.TAPPED_PROFILE_GRID_BUTTON.contextualize()
        // The property takes the string from buttonName, not the argument object itself.
        shell.put("button_name", buttonName.buttonName)
        mixpanelTracker.track(shell)
    }

    override fun trackAboutHopperClicked() {
        mixpanelTracker.track(SharedMixpanelEvent.TAPPED_ABOUT_HOPPER.contextualize())
    }

    /**
     * We track that the user has changed the currency on the settings screen,
     * and the currency that was selected.
     */
    override fun trackChangedCurrency(currency: SupportedCurrency) {
        val shell = AirMixpanelEvent.CHANGED_CURRENCY.contextualize()
        shell.put("currency_name", currency.displayName)
        mixpanelTracker.track(shell)
    }

    override fun trackHelpClicked() {
        val shell = AirMixpanelEvent.TAPPED_GET_HELP.contextualize()
        // The screen is fixed to settings, so every help tap tracked here is attributed to that
        // screen.
        shell.put("screen", "settings")
        mixpanelTracker.track(shell)
    }

    override fun trackPrivacyPolicyClicked() {
        mixpanelTracker.track(AirMixpanelEvent.PRIVACY_POLICY.contextualize())
    }

    override fun trackReportBug() {
        mixpanelTracker.track(AirMixpanelEvent.TAPPED_BUG_REPORT.contextualize())
    }

    override fun trackTappedPastTrips(ftcActive: Boolean) {
        val shell = AirMixpanelEvent.TAPPED_PAST_TRIPS.contextualize()
        // The flag is stored as given, so taps with true and false are both sent under one event
        // name.
        shell.put("ftc_active", ftcActive)
        mixpanelTracker.track(shell)
    }

    override fun trackTermsClicked() {
        mixpanelTracker.track(AirMixpanelEvent.TERMS_OF_SERVICE.contextualize())
    }

}
