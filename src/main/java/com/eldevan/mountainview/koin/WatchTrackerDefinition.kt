/*
 * Koin definition assembling a WatchTrackerImpl from the tracking store, the Mixpanel tracker, a
 * CheckInDateChecker and a screen name.
 */
package com.eldevan.mountainview.koin

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.CheckInDateChecker
import com.eldevan.mountainview.lodging.tracking.WatchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.definition.Definition

/**
 * The same parameter holder goes to all three lookups and straight to getScreenName, not an
 * activity pulled out of it.
 */
internal val WatchTrackerDefinition: Definition<WatchTrackerImpl> = {
    WatchTrackerImpl(
        lodgingTrackingStore = get<LodgingTrackingStore> { it },
        mixpanelTracker = get<MixpanelTracker> { it },
        checkInDateChecker = get<CheckInDateChecker> { it },
        screen = getScreenName(it)
    )
}
