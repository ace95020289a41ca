/*
 * Contract for two calls reporting locale info and locale updates to tracking.
 */
package com.eldevan.mountainview.utils.locale

interface LocaleInfoTracker {
    fun trackInfo()
    fun trackUpdated()
}
