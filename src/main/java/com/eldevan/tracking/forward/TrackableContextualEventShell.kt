/*
 * Holds tracking properties in a plain map that can be sent through a Parcel, so they can be
 * forwarded to another tracker. Every put sanitizes the value first, and trackingArgs copies the
 * whole map into another wrapper. The nested Parceler writes the map as a Bundle. Each value is
 * first wrapped with Parcels, then tried as a Parcelable, then as a Serializable. On read the same
 * order is used, with a placeholder string as the last resort.
 */
package com.eldevan.tracking.forward

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.PrefixedTrackable
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.utils.sanitize
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.koin.core.KoinComponent
import org.parceler.Parcels
import java.io.Serializable

@Parcelize
@TypeParceler<HashMap<String, Any?>, TrackableContextualEventShell.TrackableContextualEventShellParceler>()
data class TrackableContextualEventShell(override val context: HashMap<String, Any?> = hashMapOf()) : Trackable, ContextualMixpanelWrapper, Parcelable {

    // A fixed placeholder name, since this shell only carries properties and is never sent as an
    // event itself.
    override val eventName: String
        get() = "NOT_AN_EVENT"

    override val onceMap: Map<String, Any?>
        get() = emptyMap()

    override fun put(key: String, value: Any?): ContextualMixpanelWrapper {
        context[key] = sanitize(value)
        return this
    }

    override fun putAll(trackingProperties: Map<String, *>): ContextualMixpanelWrapper {
        trackingProperties.forEach { (key, value) -> context[key] = sanitize(value) }
        return this
    }

    // Once-values are dropped, which matches onceMap always being empty.
    override fun putOnce(key: String, value: Any?): ContextualMixpanelWrapper {
        return this
    }

    // HashMap.putIfAbsent also replaces a key currently mapped to null, so after put("a", null) a
    // later putIfAbsent("a", 1) stores the sanitized 1.
    override fun putIfAbsent(key: String, value: Any?): ContextualMixpanelWrapper {
        context.putIfAbsent(key, sanitize(value))
        return this
    }

    // The result is whatever props.putAll returns, not this shell.
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper = props.putAll(context)

    // It is a KoinComponent only so it can read the debug flag that decides between rethrowing and
    // logging.
    object TrackableContextualEventShellParceler : Parceler<HashMap<String, Any?>>, KoinComponent {
        val logger: Logger = getLogger(TrackableContextualEventShellParceler::class.java.simpleName)

        override fun HashMap<String, Any?>.write(parcel: Parcel, flags: Int) {
            val b = Bundle()
            forEach { (key, value) ->
                try {
                    // If wrapping fails and the value is neither Parcelable nor Serializable,
                    // debug builds rethrow. Otherwise the key is logged and left out of the
                    // Bundle, so it is missing after a round trip.
                    b.putParcelable(key, Parcels.wrap(value))
                } catch (e: Exception) {
                    if (value is Parcelable) {
                        b.putParcelable(key, value)
                    } else if (value is Serializable) {
                        b.putSerializable(key, value)
                    } else {
                        if (getKoin().get<Boolean>(trackingForwardIsDebugQualifier)) {
                            throw e
                        } else {
                            logger.e(e)
                        }
                    }
                }
            }
            parcel.writeBundle(b)
        }

        override fun create(parcel: Parcel): HashMap<String, Any?> {
            // Reading uses this class's loader so the custom Parcelables can be rebuilt. The !!
            // throws if the parcel held a null Bundle.
            val bundle = parcel.readBundle(TrackableContextualEventShellParceler::class.java.classLoader)
            val context = hashMapOf<String, Any?>()
            bundle!!.keySet().forEach { key ->
                try {
                    // A Serializable entry is no Parcelable, so getParcelable gives null for it.
                    context[key] = bundle.getParcelable<Parcelable>(key)?.let { Parcels.unwrap<Any?>(it) } ?: bundle.getSerializable(key)
                } catch (e: Exception) {
                    // If unwrapping throws, the raw Parcelable is tried, then the Serializable. A
                    // key that fails all three is stored as a placeholder string, not skipped.
                    try {
                        context[key] = bundle.getParcelable<Parcelable>(key)
                    } catch (e: Exception) {
                        try {
                            context[key] = bundle.getSerializable(key)
                        } catch (e: Exception) {
                            context[key] = "not parcelable value"
                            logger.e(e)
                        }
                    }
                }
            }
            return context
        }
    }

    override fun appendTrackingArgs(trackable: PrefixedTrackable, prefix: String): ContextualMixpanelWrapper {
        trackable.trackingArgs(this, prefix)
        return this
    }

    // A null trackable leaves the shell unchanged.
    override fun appendTrackingArgs(trackable: Trackable?): ContextualMixpanelWrapper {
        trackable?.trackingArgs(this)
        return this
    }

    // Only a JsonObject adds entries. Null or any other JSON element is ignored, and each member
    // goes through put, so it is sanitized.
    override fun putAll(jsonElement: JsonElement?): ContextualMixpanelWrapper {
        if (jsonElement is JsonObject) {
            jsonElement.entrySet().forEach { (key, element) ->
                put(key, element)
            }
        }
        return this
    }

    override fun describeContents(): Int = 0
}
