/*
 * Stores the search start and end dates as Gson JSON strings in shared preferences, under two
 * separate keys. They are read back as a TravelDates only when both keys hold a value. Saving
 * writes each key in its own edit block, so the start date is applied before the end date.
 */
package com.eldevan.mountainview.lodging.db.search

import androidx.core.content.edit
import com.google.gson.Gson
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.dates.LodgingDatesStore
import com.eldevan.mountainview.lodging.db.LodgingSettings
import org.joda.time.LocalDate

class LodgingDatesStoreImpl(
    val lodgingSettings: LodgingSettings,
    val gson: Gson
) : LodgingDatesStore {

    override fun getTravelDates(): TravelDates? {
        val startDay: LocalDate? =
            lodgingSettings.sharedPref.getString("search_start_date", null)?.let { startJson ->
                gson.fromJson(startJson, LocalDate::class.java)
            }

        val endDay: LocalDate? =
            lodgingSettings.sharedPref.getString("search_end_date", null)?.let { endJson ->
                gson.fromJson(endJson, LocalDate::class.java)
            }

        // If either key is missing, for example when only the start date was ever written, no
        // partial TravelDates is built and null is returned.
        return if(startDay != null && endDay != null) {
            TravelDates(startDay = startDay, endDay = endDay)
        } else null

    }

    override fun saveTravelDates(dates: TravelDates) {
        val gson = gson
        // Each edit block applies its own change, so the two dates are stored as two separate
        // preference writes rather than one.
        gson.toJson(dates.startDay).also { startJson ->
            lodgingSettings.sharedPref.edit {
                putString("search_start_date", startJson)
            }
        }
        gson.toJson(dates.endDay).also { endJson ->
            lodgingSettings.sharedPref.edit {
                putString("search_end_date", endJson)
            }
        }
    }
}
