/*
 * Drives the Sift SDK from activity lifecycle events. Each created activity opens Sift with the
 * keys chosen at that moment and starts collection, resume and pause follow the activity, and each
 * destroyed activity closes it.
 */
package com.eldevan.common.fraud.sift

import android.app.Activity
import android.app.Application
import android.os.Bundle
import siftscience.android.Sift

class SiftTrackingActivityLifecycleCallback(
    val siftConfigProvider: SiftConfigProvider
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Sift.pause()
    }

    override fun onActivityStarted(activity: Activity) {
        // no-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        Sift.close()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no-op
    }

    override fun onActivityStopped(activity: Activity) {
        // no-op
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Sift.open(
            activity,
            Sift.Config.Builder()
                .withBeaconKey(siftConfigProvider.activeConfig.beaconKey)
                .withAccountId(siftConfigProvider.activeConfig.accountKey)
                .build()
        )
        Sift.collect()
    }

    override fun onActivityResumed(activity: Activity) {
        Sift.resume(activity)
    }
}
