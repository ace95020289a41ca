/*
 * Holds a traveler's identity, documents and loyalty memberships, and builds a display name from
 * the name fields at construction.
 */
package com.eldevan.air.models

import com.eldevan.mountainview.model.person.Gender
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Person(
    val id: Id,
    val createdAt: DateTime,
    val gender: Gender?,
    val givenName: String,
    val middleName: String?,
    val surname: String,
    val dateOfBirth: LocalDate,
    val redressNumber: String?,
    val knownTravelerNumber: String?,
    val assistance: List<Assistance>,
    val nationality: Nationality? = null,
    val passport: Passport? = null,
    val frequentFlyerMemberships: Map<String, FrequentFlyerMembership>? = emptyMap()
) {
    /**
     * Blank parts are skipped and the rest are joined with no-break spaces, so "Ann", "", "Lee"
     * gives "Ann Lee"; as a body property it is not part of equals, hashCode or toString.
     */
    val name: String = listOfNotNull(
        givenName.ifEmpty { null },
        middleName?.ifEmpty { null },
        surname.ifEmpty { null }
    ).joinToString(separator = "\u00A0") // NBSP

    data class Id(val value: String)
}
