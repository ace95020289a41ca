/*
 * Declares a store of usage counters keyed by string, which can be increased, read, removed or
 * listed as one map, plus shared key names that callers pass to it.
 */
package com.eldevan.remote_ui.core.flow

import com.eldevan.remote_ui.core.models.expression.Counter

interface UsageTrackingProvider {
    fun increaseTrackedCount(key: String)
    fun trackedCount(key: String): Counter
    fun removeTrackedCount(key: String)
    val allTrackedCounters: Map<String, Counter>

    companion object {
        val GIFT_CARDS_VIEWED_KEY: String = "gift_cards_viewed"
        val WALLET_VIEWED_KEY: String = "wallet-viewed"
        val NOTIFICATIONS_VIEWED_KEY: String = "NotificationsHubLastViewed"

        val PREDICTION_SCREEN_SEEN_WATCH_SHARE_TIP = "prediction_screen_seen_watch_tip"
    }
}
