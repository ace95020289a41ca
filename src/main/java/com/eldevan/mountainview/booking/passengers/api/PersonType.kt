/*
 * Classifies any person as adult, child or infant by age on the current date, using the same year
 * thresholds as Passenger.
 */
package com.eldevan.mountainview.booking.passengers.api

import org.joda.time.LocalDate
import org.joda.time.Years

//TODO member of person instead?
enum class PersonType {
    Adult,
    Child,
    Infant;

    companion object {
        @JvmStatic
        fun type(person: Person): PersonType {
            // infer child/infant/adult
            val today = LocalDate()
            // Full years up to today, so the result can change from one day to the next.
            val ageInYears = Years.yearsBetween(person.dateOfBirth, today).years

            return when {
                ageInYears < 2 -> Infant
                ageInYears < 12 -> Child
                else -> Adult
            }
        }
    }
}
