/*
 * Storage contract for offline caching: an entry index keyed by string, flow files addressed by
 * Filename, and a stored sweep timestamp.
 */
package com.eldevan.remote_ui.core.models.offline

import com.eldevan.remote_ui.core.flow.Flow

import java.util.UUID

import org.joda.time.Instant

interface RemoteUIOfflineSource {
    suspend fun readEntriesSafe(): Map<String, Offline.Entry>
    suspend fun saveEntries(entries: Map<String, Offline.Entry>)

    suspend fun readFlow(filename: Offline.Filename): Flow
    suspend fun writeFlow(filename: Offline.Filename, flow: Flow)
    /**
     * Maps a UUID to the Filename that readFlow, writeFlow and deleteFlow take.
     */
    suspend fun filename(uuid: UUID): Offline.Filename

    suspend fun deleteFlow(filename: Offline.Filename)
    suspend fun deleteAllFlows()

    suspend fun getCountDownTimerSweep(): Instant
    suspend fun saveLastSweep(last: Instant)
}
