/*
 * Keeps tracking events per uuid in a process-wide map whose entries point at a parent uuid, so a
 * page can gather events set by itself and its ancestors. register prunes or resets that tree,
 * addForwardTrackingInfo records an event under a key, and forwardTrackingArgs walks the parent
 * chain. The map is saved to a private file whenever an activity saves its instance state, and
 * start reads it back once.
 */
package com.eldevan.mountainview.utils.mixpanel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.common.io.ByteStreams
import com.eldevan.logger.Logger
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.logs.getLogger
import com.eldevan.tracking.event.Trackable
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.thread
import org.parceler.ParcelerRuntimeException
import org.parceler.Parcels

object ForwardTrackingStore {

    /**
     * Both saveData and loadData use this file and must agree on its parent-then-events bundle
     * order.
     */
    private const val filename = "forwardTrackingEvents.data"

    private val logger: Logger by lazy {
        getLogger(this::class.java.simpleName)
    }

    data class ForwardTrackingInfo(val parentUuid: String? = null,
                                   val events: MutableMap<String, Trackable>)
    /**
     * The outer map is concurrent, but each events map is a plain HashMap, so writers and the save
     * snapshot lock on it.
     */
    private val store = ConcurrentHashMap<String, ForwardTrackingInfo>()

    /**
     * Set by the first start call, so loading is scheduled at most once per process.
     */
    private var hasLoadedData = AtomicBoolean()

    init {
        MountainViewApplication.observable.subscribe {
            it.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                    // Saving runs on a new thread, and @Synchronized on saveData keeps overlapping
                    // saves apart.
                    thread {
                        saveData()
                    }
                }
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityDestroyed(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            })
        }
    }

    @JvmStatic
    fun start() {
        if (hasLoadedData.compareAndSet(false, true)) {
            thread {
                loadData()
            }
        }
    }

    @JvmStatic
    fun register(uuid: String, parentUuid: String?) {
        // The entry is kept only when the parent is known or the uuid itself is already present.
        if (parentUuid == null || !store.containsKey(parentUuid)) {
            if (!store.containsKey(uuid)) {
                // Neither the parent nor this page is known: reset everything
                store.clear()
                // Returns without adding uuid; a later add or forwardTrackingArgs call creates its
                // entry.
                return
            }
        }
        // Drop entries registered as children of this uuid
        store.filter { it.value.parentUuid == uuid }
            .map { it.key }
            .forEach {
                // Only direct children go; their own children stay, and walks from them stop at
                // the missing parent.
                store.remove(it)
            }

        if (!store.containsKey(uuid)) {
            // An existing entry keeps its original parentUuid even if a different one is passed.
            store[uuid] = ForwardTrackingInfo(
                parentUuid,
                hashMapOf()
            )
        }
    }

    @JvmStatic
    fun addForwardTrackingInfo(uuid: String, parentUuid: String?, key: String, value: Trackable) {
        // A new shell, filled by the value's trackingArgs, is stored instead of the value itself.
        val shellEvent = TrackableContextualEventShell().apply(value::trackingArgs)
        if (!store.containsKey(uuid)) {
            store[uuid] = ForwardTrackingInfo(
                parentUuid,
                hashMapOf()
            )
        }
        store[uuid]?.events?.let { events ->
            synchronized(events) {
                events[key] = shellEvent
            }
        }
    }

    @JvmStatic
    fun forwardTrackingArgs(uuid: String, parentUuid: String?): Collection<Trackable> {
        if (!store.containsKey(uuid)) {
            store[uuid] = ForwardTrackingInfo(
                parentUuid,
                hashMapOf()
            )
        }
        // Insertion-ordered: uuid's events come first, then each ancestor's, and a key already
        // taken by a nearer node is not overwritten.
        val events = mutableMapOf<String, Trackable>()
        var current: String? = uuid
        do {
            val node = store[current]
            node?.events?.forEach {
                if (it.key !in events) {
                    events[it.key] = it.value
                }
            }
            // A missing node yields null and ends the walk.
            current = node?.parentUuid
        } while (current != null)
        // Reversed, so ancestor events come first. Example: child {a}, parent {a, b} gives
        // [a(child), b(parent)], returned as [b(parent), a(child)].
        return events.values.reversed()
    }

    @Synchronized
    internal fun saveData() {
        val eventsBundle = Bundle()
        val parentUuidBundle = Bundle()
        store.forEach {
            try {
                // Copied under the map's lock so concurrent adds cannot change it while it is
                // parceled.
                val events = synchronized(it.value.events) { HashMap(it.value.events) }
                eventsBundle.putParcelable(it.key, Parcels.wrap(events))
                parentUuidBundle.putParcelable(it.key, Parcels.wrap(it.value.parentUuid))
            } catch (exception: ParcelerRuntimeException) {
                logger.e("Exception when parceling data.", exception)
            }
        }
        val bundlesParcel = Parcel.obtain()
        // Parent bundle first, then events; loadData reads them in this order.
        bundlesParcel.writeBundle(parentUuidBundle)
        bundlesParcel.writeBundle(eventsBundle)
        val bytes = bundlesParcel.marshall()
        bundlesParcel.recycle()
        MountainViewApplication.observable.subscribe {
            try {
                val file = it.openFileOutput(filename, Context.MODE_PRIVATE)
                file.use {
                    it.write(bytes)
                    it.close()
                }
            } catch (exception: IOException) {
                logger.e("Exception when saving data.", exception)
            }
        }
    }

    @Synchronized
    internal fun loadData() {
        MountainViewApplication.observable.subscribe {
            try {
                val file = it.openFileInput(filename)
                file.use {
                    val bytes = ByteStreams.toByteArray(it)
                    val data = Parcel.obtain()
                    val bundles = try {
                        data.unmarshall(bytes, 0, bytes.size)
                        data.setDataPosition(0)
                        val parentUuidBundle = data.readBundle(javaClass.classLoader)
                        val eventsBundle = data.readBundle(javaClass.classLoader)
                        parentUuidBundle to eventsBundle
                    } catch (throwable: Throwable) {
                        logger.e("Failed to load tracking data", throwable)
                        null
                    } finally {
                        data.recycle()
                    }

                    // Keys come from the events bundle; a key with no parent entry gets a null
                    // parentUuid.
                    bundles?.second?.keySet()?.forEach { key ->
                        val events = bundles?.second?.getParcelable<Parcelable?>(key)?.let {
                            Parcels.unwrap<Map<String, Trackable>>(it)
                        }
                        val parentUuid = bundles?.first?.getParcelable<Parcelable?>(key)?.let {
                            Parcels.unwrap<String>(it)
                        }

                        events?.let {
                            // Entries replace same uuids in the current map without clearing the
                            // others.
                            store[key] = ForwardTrackingInfo(parentUuid, HashMap(it))
                        }
                    }
                }
            } catch (exception: FileNotFoundException) {
                // Nothing has been saved yet
            }
            catch (exception: IOException) {
                logger.e("Failed to persist tracking data", exception)
            }

        }
    }
}
