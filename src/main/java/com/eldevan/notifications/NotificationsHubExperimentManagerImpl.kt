/*
 * Answers the hub's two availability questions from the user's latest experiment assignments. Each
 * method maps every emission of the provider's latestOption stream: it finds the first flag whose
 * name matches, turns its variant string into a DefaultVariant, and emits true only when that
 * lookup succeeds.
 */
package com.eldevan.notifications

import com.eldevan.experiments.DefaultVariant
import com.eldevan.notifications.NotificationsHubExperimentManager.NotificationsHubEntryPoint
import com.eldevan.notifications.NotificationsHubExperimentManager.NotificationsHubUnreadIndicator
import com.eldevan.experiments.getUserExperimentProvider
import com.eldevan.utils.Option
import io.reactivex.Observable

class NotificationsHubExperimentManagerImpl : NotificationsHubExperimentManager {

    override fun isAvailable(): Observable<Boolean> {
        return getUserExperimentProvider().latestOption
            .map { userExperiments ->
                val featureValue = userExperiments.orNull?.featureFlags?.firstOrNull {
                    it.name == NotificationsHubEntryPoint.name
                }?.variant
                // A missing experiment set, a missing flag, or a variant name that matches no
                // DefaultVariant value all give Option.none, so the stream emits false.
                DefaultVariant.values().firstOrNull {
                    it.variantName == featureValue
                }?.let { Option(it) } ?: Option.none
            }
            .map { it.value != null }
    }

    /**
     * Uses the same lookup as isAvailable, keyed on the unread-indicator flag name.
     */
    override fun isNotificationsUnreadIndicatorAvailable(): Observable<Boolean> {
        return getUserExperimentProvider().latestOption
            .map { userExperiments ->
                val featureValue = userExperiments.orNull?.featureFlags?.firstOrNull {
                    it.name == NotificationsHubUnreadIndicator.name
                }?.variant
                DefaultVariant.values().firstOrNull {
                    it.variantName == featureValue
                }?.let { Option(it) } ?: Option.none
            }
            .map { it.value != null }
    }

}
