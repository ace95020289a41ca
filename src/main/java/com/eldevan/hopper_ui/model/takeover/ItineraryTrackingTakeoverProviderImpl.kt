/*
 * Implements the itinerary tracking provider by forwarding every settings call to the wrapped
 * settings provider.
 */
package com.eldevan.hopper_ui.model.takeover

internal class ItineraryTrackingTakeoverProviderImpl(
            private val settingsProvider: TakeoverSettingsProvider
        ) : ItineraryTrackingTakeoverProvider, TakeoverSettingsProvider by settingsProvider
