/*
 * Declares the tracking calls the settings screen makes for currency changes, bug reports, terms,
 * privacy, help, trips, profile grid buttons and the about entry.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.models.v2.currency.SupportedCurrency

interface Tracker {
    fun trackChangedCurrency(supportedCurrency: SupportedCurrency)
    fun trackReportBug()
    fun trackTermsClicked()
    fun trackPrivacyPolicyClicked()
    fun trackHelpClicked()
    fun trackTappedPastTrips(isTappingOnPastTrips: Boolean)
    fun trackProfileGridButtonClicked(gridButtonName: GridButtonName)
    fun trackAboutHopperClicked()
}
