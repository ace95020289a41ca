/*
 * Reads tweak values by key from one shared map. Typed wrappers fall back to a caller-given
 * default when a key is missing or holds another type. The outer reloadTweaks forwards straight to
 * the private manager.
 */
package com.eldevan.mountainview.utils

import com.eldevan.mountainview.MountainViewApplication

object TweakableValues {

    fun reloadTweaks(application: MountainViewApplication) = TweakManager.reloadTweaks(application)

    private object TweakManager {

        private val TAG = TweakManager::class.java.simpleName
        // This map starts empty, so until it is replaced every tweak returns its default.
        private var tweakMap: Map<String, Any> = mapOf()

        class BooleanTweak(private val key: String) {
            private val value: Boolean?
                get() = fetchTweak<Boolean>(key)

            fun get(defaultValue: Boolean?): Boolean? = value ?: defaultValue
        }

        class IntTweak(private val key: String) {
            // Numeric tweaks are stored as doubles
            private val value: Int?
                get() = fetchTweak<Double>(key)?.toInt()

            fun get(defaultValue: Int?): Int? = value ?: defaultValue
        }

        class StringTweak(private val key: String) {
            private val value: String?
                get() = fetchTweak<String>(key)

            fun get(defaultValue: String): String = value ?: defaultValue
        }

        // The safe cast yields null on a type mismatch, so a wrongly typed entry falls through to
        // the default instead of throwing.
        private inline fun <reified T> fetchTweak(name: String): T? = tweakMap[name] as? T

        fun reloadTweaks(application: MountainViewApplication) {
        }
    }

    private object Defaults
}
