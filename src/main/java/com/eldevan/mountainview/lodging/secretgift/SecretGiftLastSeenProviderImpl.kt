/*
 * Stores the last-seen time in LodgingSettings and mirrors it in a state flow seeded from settings
 * at construction. setLastSeenNow writes to both, so the flow shows only updates made through this
 * instance.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.mountainview.lodging.db.LodgingSettings
import com.eldevan.utils.Option
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.joda.time.DateTime

class SecretGiftLastSeenProviderImpl(
    private val settings: LodgingSettings,
) : SecretGiftLastSeenProvider {

    private val flowLastSeen =
        MutableStateFlow(
            value = settings.timeOfSecretGiftTakeoverLastSeen?.let { Option(it) }
                ?: Option.none,
        )

    /**
     * Reads settings on each call rather than the flow, and returns none when no time is stored.
     */
    override fun getCurrentLastSeenOn(): Option<DateTime?> =
        settings.timeOfSecretGiftTakeoverLastSeen?.let { Option(it) } ?: Option.none

    override fun getLastSeenOn(): Flow<Option<DateTime?>> = flowLastSeen

    override fun setLastSeenNow() {
        val now = DateTime.now()
        // Persists before updating the flow, so flow collectors never see a time that settings do
        // not hold.
        settings.setTimeOfSecretGiftTakeoverLastSeen(now)
        flowLastSeen.value = Option(now)
    }
}
