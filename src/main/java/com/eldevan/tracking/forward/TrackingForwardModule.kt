/*
 * Koin module that wires forward tracking. It binds a debug flag that is always false under a
 * string qualifier and passes it to a singleton ForwardTrackingStore. It also builds a new tracker
 * per Activity, on its own IO-dispatcher scope, keyed by the activity's uuid and parent uuid.
 */
package com.eldevan.tracking.forward

import android.app.Activity
import com.eldevan.navigation.getParentUuid
import com.eldevan.navigation.getUuid
import com.eldevan.tracking.Tracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val trackingForwardIsDebugQualifier = StringQualifier("trackingForwardIsDebug")

/**
 * It provides :
 *  - [ForwardTrackingTracker], built for the [Activity] passed as the first definition parameter.
 *  - [ForwardTrackingStore]
 */
val trackingForwardModule = module {

    // Whatever this qualified definition yields becomes the store's second constructor argument.
    single(trackingForwardIsDebugQualifier) { false }

    single {
        ForwardTrackingStore(get(), get(trackingForwardIsDebugQualifier))
    }

    factory<ForwardTrackingTracker> {
        // The caller must pass the Activity as definition parameter 0, or resolution fails.
        val activity = it.get<Activity>(0)
        // The same definition parameters are forwarded when resolving the Tracker dependency.
        ForwardTrackingTrackerImpl(get(),
            CoroutineScope(Dispatchers.IO),
            activity.getUuid(),
            activity.getParentUuid(),
            get<Tracker> { it })
    }
}
