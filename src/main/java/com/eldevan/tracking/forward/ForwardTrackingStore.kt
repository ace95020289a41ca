/*
 * Keeps, per uuid, a map of tracking event payloads plus an optional parent uuid, so entries form
 * chains that forwardTrackingArgs walks from a child up to its root. The data lives in a
 * ConcurrentHashMap that is marshalled as a Bundle into a private file on a background thread
 * whenever any activity saves instance state. The file is read back on a background thread, and
 * start() lets that happen at most once per instance. Callers register a uuid with its parent, add
 * events with putForwardTrackingInfo and read the merged chain with forwardTrackingArgs. loadData
 * and saveData are synchronized on the instance, so a load and a save never interleave.
 */
package com.eldevan.tracking.forward

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.common.io.ByteStreams
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.tracking.event.Trackable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import kotlinx.parcelize.Parcelize

@Keep
class ForwardTrackingStore(private val application: Application, private val isDebugBuild: Boolean) {
    companion object {
        private const val FILENAME = "forwardTrackingEvents.data"
    }

    private val logger: Logger by lazy { getLogger("ForwardTrackingStore") }

    /**
     * The events map is mutated under its own monitor in putForwardTrackingInfo, and saveData
     * copies it under that same monitor.
     */
    data class ForwardTrackingInfo(@JvmField val parentUuid: String?, @JvmField val events: HashMap<String, TrackableContextualEventShell>)

    @Parcelize
    data class ForwardTrackingInfoParcelable(val parentUuid: String? = null, val events: Map<String, TrackableContextualEventShell>) : Parcelable {
        fun toForwardTrackingInfo(): ForwardTrackingInfo {
            return ForwardTrackingInfo(parentUuid, HashMap(events))
        }
    }

    /**
     * Keys are uuids.
     */
    private val store: ConcurrentHashMap<String, ForwardTrackingInfo> = ConcurrentHashMap()

    init {
        // save data when we enter background

        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                // Saving runs off the main thread, so the file reflects the store as it was at the
                // most recent save-state callback.
                thread { saveData() }
            }

            override fun onActivityResumed(activity: Activity) {

            }
        })
    }

    @Synchronized
    private fun loadData() {
        try {
            application.openFileInput(FILENAME).use { fileInput ->
                val privateData = ByteStreams.toByteArray(fileInput)

                var bundle: Bundle? = null

                val parcel = Parcel.obtain()
                val forEach = try {
                    parcel.unmarshall(privateData, 0, privateData.size)
                    // After unmarshall the position sits at the end of the data, so readBundle
                    // would read nothing without this reset.
                    parcel.setDataPosition(0) // This is extremely important!

                    bundle = parcel.readBundle(ForwardTrackingStore::class.java.classLoader)
                    // Any parse failure makes this whole expression null, so nothing at all is
                    // loaded from a corrupt file.
                    bundle?.keySet()

                } catch (t: Throwable) {
                    logger.e("Failed to load tracking data", t)
                    null
                } finally {
                    parcel.recycle()
                }

                forEach?.forEach {
                    try {
                        // Each key is decoded on its own, so one bad entry is logged and skipped
                        // while the rest still load; a loaded entry replaces any in-memory entry
                        // with the same uuid.
                        val forwardTrackingInfo = bundle?.getParcelable<ForwardTrackingInfoParcelable>(it)
                        if (forwardTrackingInfo != null) {
                            store[it] = forwardTrackingInfo.toForwardTrackingInfo()
                        }
                    } catch (e: Exception) {
                        logger.e("Failed to load tracking data", e)
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            // No data, there is nothing
        } catch (e: IOException) {
            logger.e("Failed to persist tracking data", e)
        }

    }

    @Synchronized
    internal fun saveData() {
        val bundle = Bundle()

        for (entry: Map.Entry<String, ForwardTrackingInfo?> in store) {
            try {
                // The events are copied under their lock so a concurrent put cannot change the map
                // while it is being copied.
                val events = entry.value!!.events
                bundle.putParcelable(entry.key, ForwardTrackingInfoParcelable(entry.value?.parentUuid, synchronized(events) { HashMap(events) }))
            } catch (e: Exception) {
                logger.e("Exception when parceling data.", e)
                // This only happens in debug mode, throw it up so we might be able to fix it.
                if (isDebugBuild) {
                    // In debug builds the exception escapes and aborts the whole save; in release
                    // builds only this entry is left out.
                    throw e
                }
            }
        }

        val snapshot = Parcel.obtain()
        snapshot.writeBundle(bundle)
        val privateData = snapshot.marshall()
        snapshot.recycle()

        try {
            // MODE_PRIVATE replaces the previous file contents on every save.
            application.openFileOutput(FILENAME, Context.MODE_PRIVATE).use { fileOutput -> fileOutput.write(privateData) }
        } catch (e: IOException) {
            logger.e("Exception when saving data.", e)
        }
    }

    fun forwardTrackingArgs(uuid: String, parentUuid: String?): Collection<Trackable> {
        if (!store.containsKey(uuid)) store[uuid] = ForwardTrackingInfo(parentUuid, HashMap())

        val res = LinkedHashMap<String, TrackableContextualEventShell>()

        var current: String? = uuid
        // The walk assumes the parent chain has no cycle. Example: chain C to B to A, where C and
        // A both hold key x. C's payload wins because the nearest entry is seen first, and
        // reversing the result puts A's keys first and C's last.
        while (current != null) {
            val it = store[current]

            it?.events?.forEach { (currentEvent, payload) ->
                if (!res.containsKey(currentEvent))
                    res[currentEvent] = payload
            }

            current = it?.parentUuid
        }
        return res.values.reversed()
    }

    fun getParentId(uuid: String): String? {
        return store[uuid]?.parentUuid
    }

    fun putForwardTrackingInfo(uuid: String, parentUuid: String?, key: String, value: Trackable) {

        // first collect tracking info
        val trackingArgs = TrackableContextualEventShell().also {
            // The Trackable fills the empty shell with its own arguments.
            value.trackingArgs(it)
        }

        // setup the default when not existing
        if (!store.containsKey(uuid))
            store[uuid] = ForwardTrackingInfo(parentUuid, HashMap())

        // just add non forward tracking args to the existing events
        store[uuid]?.events?.let { synchronized(it) { it.put(key, trackingArgs) } }
    }

    fun register(uuid: String, parentUuid: String?) {
        // do not register if we should not since data is not here
        if ((parentUuid == null || !store.containsKey(parentUuid)) && !store.containsKey(uuid)) {
            // Clear out the badness, something is VERY wrong here
            store.clear()
            return
        }

        // This removes only direct children of uuid. For example, registering B again drops C
        // whose parent is B, while C's own children stay.
        val removable = store.filter { it.value.parentUuid == uuid }.entries

        removable.map { it.key }.forEach {
            store.remove(it)
        }

        if (!store.containsKey(uuid))
            store[uuid] = ForwardTrackingInfo(parentUuid, HashMap())
    }

    /**
     * This flag makes start() launch loadData at most once.
     */
    private val hasLoadedData = AtomicBoolean()

    fun start() {
        if (hasLoadedData.compareAndSet(false, true)) {
            // Loading is asynchronous, so calls made before it finishes see a partial store, and
            // loaded entries then overwrite theirs.
            thread { loadData() }
        }
    }
}
