/*
 * Koin definition building a LodgingLaunchTrackerImpl from the tracking store, the Mixpanel
 * tracker and a screen name taken from the activity.
 */
package com.eldevan.mountainview.koin

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.tracking.LodgingLaunchTrackerImpl
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.components.getScreenName
import org.koin.core.definition.Definition

/**
 * Callers must pass an AppCompatActivity as the first parameter, and the whole parameter set is
 * also forwarded to both dependency lookups.
 */
internal val LodgingLaunchTrackerDefinition: Definition<LodgingLaunchTrackerImpl> = {
    val activity: AppCompatActivity = it[0]
    LodgingLaunchTrackerImpl(
        lodgingTrackingStore = get<LodgingTrackingStore> { it },
        mixpanelTracker = get<MixpanelTracker> { it },
        screen = getScreenName(activity)
    )
}
