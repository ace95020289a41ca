package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.mountainview.tracking.SuperPropertiesRecorder
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.PersistentIdentity

class MixPanelSuperPropertiesRecorderImpl(
    private val mixPanelApi: MixpanelAPI
) : SuperPropertiesRecorder {

    // Removes the super property straight from the library's persistent identity,
    // holding the same lock the library uses for its super properties.
    override fun unregisterProperty() {
        // Opted-out users are left alone, so nothing is read or written.
        if (mixPanelApi.hasOptedOutTracking()) {
            return
        }
        val identity: PersistentIdentity = mixPanelApi.mPersistentIdentity
        synchronized(identity.mSuperPropsLock) {
            // The cache may not be loaded yet. Read it first so that remove has a map to work on.
            if (identity.mSuperPropertiesCache == null) {
                identity.readSuperProperties()
            }
            identity.mSuperPropertiesCache.remove("subscription_program")
            // Write the cache back; without this the removal exists only in memory.
            identity.storeSuperProperties()
        }
    }
}
