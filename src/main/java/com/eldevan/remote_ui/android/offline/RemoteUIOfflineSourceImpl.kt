/*
 * Stores offline flows as Gson-encoded JSON files in a directory under the app's files dir, plus
 * one JSON index mapping strings to entries. A coroutine Mutex serializes flow reads, writes and
 * deletes and index reads. readEntriesSafe treats an unreadable index as a reset, so the index and
 * the flow files are cleared together. The last sweep time lives only in memory.
 */
package com.eldevan.remote_ui.android.offline

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.offline.Offline
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineSource
import java.io.File
import java.util.UUID
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.joda.time.Instant

class RemoteUIOfflineSourceImpl(
    val context: Context,
    val gson: Gson
) : RemoteUIOfflineSource {
    private val logger: Logger by lazy { getLogger("RemoteUIOfflineSourceImpl") }
    /**
     * saveEntries and the sweep methods don't take this lock, so readEntriesSafe can call
     * saveEntries while holding it without deadlocking.
     */
    private val mutex = Mutex()
    private fun ensureDirectories() {
        if (!flowsPathFile.exists()) flowsPathFile.mkdirs()
    }
    /**
     * Epoch milliseconds, in memory only; until saveLastSweep runs, getCountDownTimerSweep returns
     * the epoch.
     */
    private var sweepLastUpdate: Long = 0

    private fun flowFile(filename: Offline.Filename) = File(flowsPathFile, filename.path)

    private val entriesFile get() = File(context.filesDir, ENTRIES_URL)

    private val flowsPathFile get() = File(context.filesDir, FLOWS_PATH_URL)

    override suspend fun deleteAllFlows(): Unit = mutex.withLock {
        deleteAllFlowFiles()
    }

    // Caller must hold [mutex]; the mutex is not reentrant.
    private fun deleteAllFlowFiles() {
        try {
            // listFiles gives null when the directory is missing, so nothing is deleted; only
            // direct children are removed, and failed deletes are ignored.
            flowsPathFile?.listFiles()?.forEach { it?.delete() }
        } catch (e: Exception) {
            logger.e("Error on deleting all flows", AssumptionException("Error on deleting all flows", e))
        }
    }

    override suspend fun deleteFlow(filename: Offline.Filename): Unit = mutex.withLock {
        val file = flowFile(filename)
        try {
            file.delete()
        } catch (e: Exception) {
            logger.e("Error on deleting a flow", AssumptionException("Error on deleting a flow", e))
        }
    }

    /**
     * Naming only, with no I/O: a UUID becomes "<uuid>.json", resolved inside the flows directory
     * by flowFile.
     */
    override suspend fun filename(uuid: UUID): Offline.Filename = Offline.Filename(
        "$uuid.json"
    )

    override suspend fun getCountDownTimerSweep(): Instant = Instant(sweepLastUpdate)

    override suspend fun readEntriesSafe(): Map<String, Offline.Entry> = mutex.withLock {
        // A missing index returns empty and leaves flow files alone; this return leaves the inline
        // withLock, which still releases the mutex.
        if (!entriesFile.exists()) return emptyMap()
        try {
            (entriesFile.readText().let { gson.fromJson(it, object : TypeToken<Map<String, Offline.Entry>>() {}.type) as Map<String, Offline.Entry> })
        } catch (e: Exception) {
            logger.e("Unable to read cache entries, resetting cache ", e)
            // A failure to save the empty index is only logged, and the flow files are wiped
            // anyway.
            try { saveEntries(emptyMap()) } catch (e: Exception) { logger.e("Unable to save empty entries", e) }
            deleteAllFlowFiles()
            emptyMap()
        }
    }

    override suspend fun readFlow(filename: Offline.Filename): Flow = mutex.withLock {
        val file = flowFile(filename)
        // A missing file or bad JSON propagates to the caller.
        gson.fromJson(file.readText(), Flow::class.java)
    }

    override suspend fun saveEntries(map: Map<String, Offline.Entry>) {
        ensureDirectories()
        try {
            entriesFile.writeText(gson.toJson(map))
        } catch (e: Exception) {
            logger.e("Error on writing entries", AssumptionException("Error on writing entries", e))
            throw e
        }
    }

    override suspend fun saveLastSweep(instant: Instant) {
        sweepLastUpdate = instant.millis
    }

    override suspend fun writeFlow(filename: Offline.Filename, flow: Flow): Unit = mutex.withLock {
        ensureDirectories()
        val file = flowFile(filename)
        try {
            file.writeText(gson.toJson(flow))
        } catch (e: Exception) {
            logger.e("Error on writing a flow", AssumptionException("Error on writing a flow", e))
            throw e
        }
    }

    companion object {
        const val FLOWS_PATH_URL = "offlineFlow"
        const val ENTRIES_URL = "offlineEntries.json"
    }
}
