/*
 * Implements the locale tracking contract by sending a fixed event through the Mixpanel tracker,
 * contextualized with the locale reader's tracking args.
 */
package com.eldevan.mountainview.utils.locale

import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.tracking.MixpanelTracker

class LocaleInfoTrackerImpl(
    private val tracker: MixpanelTracker,
    private val hopperLocaleReader: HopperLocaleReader
) : LocaleInfoTracker {

    /**
     * The args are taken from the reader on every call, not captured at construction.
     */
    override fun trackInfo() = tracker.track(LocaleTrackingEvent.APP_LOCALE_INFO.contextualize(hopperLocaleReader.trackingArgs))
    override fun trackUpdated() = tracker.track(LocaleTrackingEvent.APP_LOCALE_UPDATED.contextualize(hopperLocaleReader.trackingArgs))
}
