/*
 * Persists the chosen search origin and the two filter check states in a private SharedPreferences
 * file. Getters read it on every access, falling back to defaults for keys never written. Setters
 * write through the androidx edit helper, which applies asynchronously. The origin getters return
 * null until setOrigin has run.
 */
package com.eldevan.air.search.search.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class AirLocationSearchSettingsProviderImpl(context: Context) : AirLocationSearchSettingsProvider {

    private val ORIGIN_DISPLAY_NAME = "ORIGIN_DISPLAY_NAME"
    private val ORIGIN_CODE = "ORIGIN_CODE"
    private val ORIGIN_LOCATION_TYPE = "ORIGIN_LOCATION_TYPE"
    private val LAST_DIRECT_FLIGHTS_FILTER_CHECK_STATUS = "LAST_DIRECT_FLIGHTS_FILTER_CHECK_STATUS"
    private val LAST_INCLUDE_BASIC_FARES_FILTER_CHECK_STATUS = "LAST_INCLUDE_BASIC_FARES_FILTER_CHECK_STATUS"
    /**
     * Used as the basic fares default, so that filter reads as checked until a value is stored.
     */
    private val CHECKED_BASIC_FARES_FILTER_ON_FORTER_STARTUP = true
    /**
     * The file is named after this class's fully qualified name, so every instance shares the same
     * stored values.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(AirLocationSearchSettingsProviderImpl::class.java.name, Context.MODE_PRIVATE)

    override val originTypedId: String?
        get() {
            val locationType = preferences.getString(ORIGIN_LOCATION_TYPE, null)
            // Joins type and code, e.g. type "A" and code "B" give "A/B"; with no saved type the
            // result is null even if a code exists.
            return if (locationType != null) "$locationType/$originCode" else null
        }

    override val originDisplayName: String?
        get() = preferences.getString(ORIGIN_DISPLAY_NAME, null)

    override val originCode: String?
        get() = preferences.getString(ORIGIN_CODE, null)

    override val isDirectFlightsFilterChecked: Boolean
        get() = preferences.getBoolean(LAST_DIRECT_FLIGHTS_FILTER_CHECK_STATUS, false)

    override val isIncludeBasicFaresFilterChecked: Boolean
        get() = preferences.getBoolean(LAST_INCLUDE_BASIC_FARES_FILTER_CHECK_STATUS, CHECKED_BASIC_FARES_FILTER_ON_FORTER_STARTUP)

    override val isOriginSaved: Boolean
        get() = originCode != null

    override fun setOrigin(code: String, displayName: String, locationType: String) {
        preferences.edit {
            putString(ORIGIN_CODE, code)
            putString(ORIGIN_DISPLAY_NAME, displayName)
            putString(ORIGIN_LOCATION_TYPE, locationType)
        }
    }

    override fun setDirectFlightsFilterStatus(status: Boolean) {
        preferences.edit {
            putBoolean(LAST_DIRECT_FLIGHTS_FILTER_CHECK_STATUS, status)
        }
    }

    override fun setIncludeBasicFaresFilterStatus(status: Boolean) {
        preferences.edit {
            putBoolean(LAST_INCLUDE_BASIC_FARES_FILTER_CHECK_STATUS, status)
        }
    }
}
