package com.eldevan.mountainview.activities

import com.eldevan.air.search.nearbydates.NearbyDatesFlexibilityManager
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

/**
 * Each read of this property calls unsafeInjectScoped again. The contextId lookup runs only when
 * its Lazy is read, and throws IllegalStateException if the activity has none.
 */
val CalendarActivity.nearbyDatesFlexibilityManager: Lazy<NearbyDatesFlexibilityManager>
    get() = unsafeInjectScoped(
        NearbyDatesFlexibilityManager::class.java,
        lazy { getContextId(this) ?: throw IllegalStateException("Missing contextId for ${this.javaClass}") },
        lazy { this },
        lazy(CalendarActivityGetNearbyDatesFlexibilityManagerInlined3),
        null,
        null
    )
