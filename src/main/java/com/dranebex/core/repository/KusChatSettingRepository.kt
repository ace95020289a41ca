/*
 * Declares operations returning KusResult for chat settings, business schedules and chat
 * availability, plus clear.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule

internal interface KusChatSettingRepository {
    suspend fun getChatSettings(): KusResult<KusChatSetting>

    suspend fun fetchChatSettings(): KusResult<KusChatSetting>

    suspend fun fetchBusinessSchedule(availabilityId: String): KusResult<KusSchedule>

    suspend fun isChatAvailable(): KusResult<KusChatAvailability>

    /**
     * clear is the only member that is not suspend, so it can be called outside a coroutine.
     */
    fun clear()
}
