/*
 * Declares the two feature flags that gate the notifications hub entry point and its unread
 * indicator, and exposes each one as a stream of whether that flag is on for the user.
 */
package com.eldevan.notifications

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import io.reactivex.Observable

interface NotificationsHubExperimentManager {

    object NotificationsHubEntryPoint : FeatureFlagDefinition<DefaultVariant> {
        override val name = "NotificationsHubEntryPoint"
    }

    object NotificationsHubUnreadIndicator : FeatureFlagDefinition<DefaultVariant> {
        override val name = "NotificationsHubUnreadIndicator"
    }

    fun isAvailable() : Observable<Boolean>

    fun isNotificationsUnreadIndicatorAvailable() : Observable<Boolean>
}
