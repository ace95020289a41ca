/*
 * Defines the passenger categories and converts between them, fare codes and localized labels.
 * parse turns short codes into a category, while toString, getDisplayStringResource and
 * displayTotals turn categories into string or plural resources for display.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.content.Context
import androidx.annotation.PluralsRes
import com.eldevan.mountainview.play.R

enum class PassengerType {
    Unknown, Adult, Child, InfantSeat, InfantLap;

    companion object {

        @JvmStatic
        fun parse(type: String): PassengerType {
            // Any code starting with C counts as Child, so this prefix check runs before the
            // exact-match table.
            if (type.startsWith("C")) {
                return Child
            }
            when (type) {
                "INF" -> return InfantLap
                "INS" -> return InfantSeat
                "ADT" -> return Adult
            }
            // Anything else, including an empty string or lowercase codes, throws instead of
            // returning Unknown.
            throw IllegalStateException("Invalid passenger type encountered")
        }

        @JvmStatic
        fun toString(context: Context, type: PassengerType): String {
            val resourceId: Int

            when (type) {
                Adult -> resourceId = R.string.adult
                Child -> resourceId = R.string.child
                InfantSeat, InfantLap -> resourceId = R.string.infant
                else -> resourceId = 0
            }

            return context.getString(resourceId)
        }

        @PluralsRes
        @JvmStatic
        fun getDisplayStringResource(type: PassengerType): Int {
            return when (type) {
                Adult -> R.plurals.adult
                Child -> R.plurals.child
                InfantSeat -> R.plurals.infant_in_seat
                InfantLap -> R.plurals.infant_in_lap
                else -> 0
            }
        }

        @JvmStatic
        fun displayTotals(context: Context, byType: List<PassengerType>): String {
            // Counts each type by occurrences; for example, [Adult, Adult, Child] gives Adult 2
            // and Child 1.
            val stringsFromGroupedByType = byType.groupingBy { it }.eachCount().entries.map { entry ->
                @PluralsRes val displayStringResource = getDisplayStringResource(entry.key)
                // The count both picks the plural form and fills the number placeholder, so that
                // example yields two formatted strings.
                context.resources.getQuantityString(displayStringResource, entry.value, entry.value)
            }

            // joinToString separates the strings with a comma and a space.
            return stringsFromGroupedByType.joinToString()
        }
    }
}
