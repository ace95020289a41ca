/*
 * Chooses icons and display labels for people and looks up assistance values by short code. Person
 * ages come from PersonType, which measures against today, while a Passenger's own infant type
 * takes precedence for labels.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.content.Context
import androidx.annotation.PluralsRes
import com.eldevan.mountainview.play.R

object PersonHelpers {

    @JvmStatic
    fun getIconResource(person: Person): Int {
        // The icon follows age as of today, not the passenger's travel date.
        return when (PersonType.type(person)) {
            PersonType.Adult -> R.drawable.ic_select_passenger_adult
            PersonType.Child -> R.drawable.ic_select_passenger_child
            PersonType.Infant -> R.drawable.ic_select_passenger_infant
        }
    }

    @JvmStatic
    fun getDisplayString(context: Context, person: Person): String {
        // PersonType has a single Infant, so a Passenger's lap or seat type is checked first to
        // pick the more specific label.
        @PluralsRes val passengerTypeRes = when {
            person is Passenger && person.passengerType == PassengerType.InfantLap -> R.plurals.infant_in_lap
            person is Passenger && person.passengerType == PassengerType.InfantSeat -> R.plurals.infant_in_seat
            else -> when (PersonType.type(person)) {
                PersonType.Adult -> R.plurals.adult
                PersonType.Child -> R.plurals.child
                PersonType.Infant -> R.plurals.infant
            }
        }

        // Joins the name and the singular label through the join_with_colon format.
        return context.getString(
                R.string.join_with_colon,
                person.name as Any?,
                context.resources.getQuantityString(passengerTypeRes, 1, 1)
        )
    }


    @JvmStatic
    fun assistanceForShortCode(shortCode: String?): Assistance {
        // A null shortCode matches only an Assistance whose shortCode is null; no match throws.
        return enumValues<Assistance>().firstOrNull { it.shortCode == shortCode }
                ?: throw IllegalStateException()
    }

}
