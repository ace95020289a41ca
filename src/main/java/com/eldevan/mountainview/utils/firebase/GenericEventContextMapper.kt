/*
 * Copies a tracking context into one bundle, keeping only String keys and values of supported
 * types. Nested maps are copied the same way, recursively, into child bundles.
 */
package com.eldevan.mountainview.utils.firebase

import android.os.Bundle

object GenericEventContextMapper : EventContextMapper {

    @JvmStatic
    fun putTrackingMap(bundle: Bundle, map: Map<*, *>): Bundle = bundle.apply {
        map.forEach { (key, value) ->
            if (key is String) {
                // Values of any other type, such as null, Long, Float or lists, are silently
                // dropped.
                when (value) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Double -> putDouble(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Map<*, *> -> putBundle(
                        key,
                        Bundle().also { putTrackingMap(it, value) }
                    )
                    // We're not handling lists here
                }
            }
        }
    }

    override fun map(eventName: String, context: Map<String, Any?>): List<Bundle> =
        listOf(putTrackingMap(Bundle(), context))
}
