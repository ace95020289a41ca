/*
 * Keeps a per-URL cache of flows: an in-memory map of entries, loaded once at construction, is
 * written back through source.saveEntries after every change, while each flow body lives in its
 * own file. register writes the flow to a new UUID-named file, swaps the entry and then deletes
 * the previous file. lookup returns the cached flow marked with an offline flag. expire deletes or
 * force-expires every entry. lookup and expire run throttleSweep first, which purges entries whose
 * getShouldRemove is true at most about once a minute.
 */
package com.eldevan.remote_ui.android.offline

import com.google.gson.Gson
import com.eldevan.logger.AssumptionException
import com.eldevan.logger.Logger
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.core.models.offline.Offline
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineManager
import com.eldevan.remote_ui.core.models.offline.RemoteUIOfflineSource
import com.eldevan.remote_ui.models.actions.Action
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.joda.time.DateTimeZone
import org.joda.time.Instant
import org.joda.time.field.FieldUtils

class RemoteUIOfflineManagerImpl(
    private val source: RemoteUIOfflineSource,
    private val gson: Gson,
    private val dispatcher: CoroutineDispatcher,
    initialEntries: Map<String, Offline.Entry>? = null
) : RemoteUIOfflineManager {

    /**
     * Created on first use through RemoteUIOfflineLogger.
     */
    private val logger: Logger by lazy(RemoteUIOfflineLogger)

    companion object {
        // The backslash keeps the dollar sign literal instead of starting a string template;
        // lookup sets this property to true on returned flow state.
        private const val OFFLINE_PROPERTY = "\$offline"
        private const val TIME_INTERVAL_SWEEP_IN_SECONDS = 60
    }

    sealed class Register {
        data class Action(val action: com.eldevan.remote_ui.models.actions.Action.Offline) : Register()
        data class Update(val shelfLife: Double?, val link: RemoteUILink?) : Register()

        /**
         * Save sources always write the flow, Register sources only when their current flag is
         * set, and Update always; the negation is also passed into the new entry.
         */
        val shouldSaveFlow: Boolean
            get() {
                return when (this) {
                    is Action -> when (val source = this.action.source) {
                        is com.eldevan.remote_ui.models.actions.Action.Offline.Source.Register -> source.current
                        is com.eldevan.remote_ui.models.actions.Action.Offline.Source.Save -> true
                    }
                    is Update -> true
                }
            }
    }

    /**
     * Only ever removed from here, by expire for every key and by register for the registered URL.
     */
    private val activeUpdates = mutableMapOf<String, UUID>()
    /**
     * With no initialEntries, construction blocks the calling thread until the source has read the
     * stored entries.
     */
    private val entries: MutableMap<String, Offline.Entry> = if (initialEntries != null) {
        initialEntries.toMutableMap()
    } else {
        runBlocking { source.readEntriesSafe() }.toMutableMap()
    }

    private fun durationFromActionOffline(offline: Action.Offline): Double? {
        return when (val source = offline.source) {
            is Action.Offline.Source.Register -> source.shelfLife
            is Action.Offline.Source.Save -> source.shelfLife
        }
    }

    private fun durationFromRegisterModel(register: Register): Double? = when (register) {
        is Register.Action -> durationFromActionOffline(register.action)
        is Register.Update -> register.shelfLife
    }

    /**
     * Only Register sources carry an update link, parsed from its JSON with gson; Save sources
     * yield no link.
     */
    private fun linkFromActionOffline(offline: Action.Offline): RemoteUILink? {
        return when (val source = offline.source) {
            is Action.Offline.Source.Register -> gson.fromJson(source.update, RemoteUILink::class.java)
            is Action.Offline.Source.Save -> null
        }
    }

    private fun linkFromRegisterModel(register: Register): RemoteUILink? {
        return when (register) {
            is Register.Action -> linkFromActionOffline(register.action)
            is Register.Update -> register.link
        }
    }

    private suspend fun sweep() {
        // filterValues returns a separate map, so removing from entries inside the loop does not
        // disturb the iteration.
        val keysToSweep = entries.filterValues { it.getShouldRemove() }
        keysToSweep.forEach { (key, entry) ->
            entries.remove(key)
            // A failed file delete is only logged; the entry is already gone from the map.
            try {
                source.deleteFlow(entry.file)
            } catch (e: Exception) {
                logger.e("[RemoteUI] Unable to delete flow for cache entry $key", e)
            }
        }
        // Saved once after all removals, even when nothing was removed.
        try {
            source.saveEntries(entries)
        } catch (e: Exception) {
            logger.e("[RemoteUI] Unable to save cache entries after sweep", e)
        }
    }

    // Sweeps removable entries at most once per TIME_INTERVAL_SWEEP_IN_SECONDS.
    private suspend fun throttleSweep() {
        val now = Instant()
        val lastSweep = source.getCountDownTimerSweep()
        // The identity check compares references, not times; otherwise safeSubtract throws
        // ArithmeticException on long overflow rather than wrapping.
        val diff = if (lastSweep === now) {
            0L
        } else {
            FieldUtils.safeSubtract(DateTimeUtils.getInstantMillis(now), DateTimeUtils.getInstantMillis(lastSweep))
        }
        // Integer division means at least 61 whole seconds must pass: 90,500 ms gives 90 and
        // sweeps, 60,900 ms gives 60 and does not.
        if (diff / 1000 > TIME_INTERVAL_SWEEP_IN_SECONDS) {
            // The timestamp is stored before sweeping, and sweep catches its own failures, so the
            // next run is throttled regardless of how this sweep goes.
            source.saveLastSweep(now)
            sweep()
        }
    }

    override suspend fun expire(userChange: Boolean): Unit = withContext(dispatcher) {
        throttleSweep()
        // A snapshot of the keys allows entries to be removed while looping.
        val keys = entries.keys.toList()
        keys.forEach { key ->
            val entry = entries[key] ?: return@forEach
            activeUpdates.remove(key)
            // The file is deleted when the entry has no update link or the change comes from the
            // user; e.g. an entry with a link and userChange false keeps its file and is only
            // force-expired.
            if (entry.update == null || userChange) {
                val message = "[RemoteUI] Unable to delete expired cache entry"
                try {
                    source.deleteFlow(entry.file)
                } catch (e: Exception) {
                    logger.e(message, AssumptionException(message, e))
                }
            }
            if (entry.update == null) {
                entries.remove(key)
            } else {
                entry.forceExpired = true
                entries[key] = entry
            }
        }
        try {
            source.saveEntries(entries)
        } catch (e: Exception) {
            // Saving failed: drop the whole cache and persist the empty state.
            source.deleteAllFlows()
            entries.clear()
            val message = "[RemoteUI] Unable to save cleared cache entries"
            try {
                source.saveEntries(entries)
            } catch (e: Exception) {
                logger.e(message, AssumptionException(message, e))
                // This null is just the value of the catch expression; the block's result is
                // coerced to Unit.
                null
            }
        }
    }

    override suspend fun lookup(url: String, throwable: Throwable?): Flow? = withContext(dispatcher) {
        throttleSweep()
        val entry = entries[url]
        // A missing entry rethrows the caller's throwable if one was given, otherwise returns
        // null.
        if (entry == null) {
            throwable?.run { throw this }
            return@withContext null
        }

        // Expired entries are read without a guard, so read exceptions reach the caller; unexpired
        // read failures are logged and become null.
        val flow = if (entry.isExpired()) {
            source.readFlow(entry.file)
        } else {
            val message = "[RemoteUI] Unable to read cache for $url"
            try {
                source.readFlow(entry.file)
            } catch (e: Exception) {
                logger.e(message, AssumptionException(message, e))
                null
            }
        }

        // A null flow with a throwable rethrows it; with no throwable the caller just gets null.
        if (flow == null) throwable?.run { throw this }
        flow?.state?.addProperty(OFFLINE_PROPERTY, true)
        flow
    }

    override suspend fun register(flow: Flow, info: Action.Offline) = withContext(dispatcher) {
        register(flow, info.url, Register.Action(info))
    }

    private suspend fun register(flow: Flow, url: String, register: Register) {
        // A fresh file name per registration means the new flow never overwrites the file of the
        // entry it replaces.
        val id = UUID.randomUUID()
        val file = source.filename(id)
        val duration = durationFromRegisterModel(register)
        val link = linkFromRegisterModel(register)
        // The current UTC time, stored in the new entry alongside the duration.
        val expiration = DateTime.now(DateTimeZone.UTC)
        val entry = Offline.Entry(file, expiration, duration, !register.shouldSaveFlow, link)
        if (register.shouldSaveFlow) {
            val message = "[RemoteUI] Unable to save flow for $url"
            try {
                source.writeFlow(file, flow)
            } catch (e: Exception) {
                // A failed write is logged and the previous entry and its flow are kept.
                logger.e(message, AssumptionException(message, e))
                return
            }
        }
        // The old entry is captured so its file can be deleted only after the new entry is in the
        // map and saved.
        val oldEntry = entries[url]
        entries[url] = entry
        activeUpdates.remove(url)
        val message = "[RemoteUI] Unable to save entries"
        try {
            source.saveEntries(entries)
        } catch (e: Exception) {
            // A failed save is only logged; the map keeps the new entry and the old file is still
            // deleted.
            logger.e(message, AssumptionException(message, e))
        }
        // This delete is not caught, so its exception propagates to the register caller.
        oldEntry?.let { source.deleteFlow(it.file) }
    }
}
