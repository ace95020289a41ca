/*
 * Contract for reading the secret-gift last-seen time, once or as a flow, and stamping it now.
 */
package com.eldevan.mountainview.lodging.secretgift

import com.eldevan.utils.Option
import kotlinx.coroutines.flow.Flow
import org.joda.time.DateTime

interface SecretGiftLastSeenProvider {

    fun getCurrentLastSeenOn(): Option<DateTime?>
    fun getLastSeenOn(): Flow<Option<DateTime?>>

    fun setLastSeenNow()
}
