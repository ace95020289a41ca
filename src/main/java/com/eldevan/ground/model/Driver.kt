/*
 * Models a driver's identity, birth date and optional address fields, and derives whether full
 * address details are present.
 */
package com.eldevan.ground.model

import com.eldevan.mountainview.model.person.Gender
import com.eldevan.mountainview.model.person.InclusiveGender
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Driver(
        val id: String,
        val createdAt: DateTime,
        val gender: Gender,
        val inclusiveGender: InclusiveGender,
        val givenName: String,
        val middleName: String?,
        val surname: String,
        val dateOfBirth: LocalDate,
        val type: Type,
        val address: String?,
        val city: String?,
        val countryCode: String?,
        val zipCode: String?) {

    /**
     * True only when address, city, country code and zip code are all non-null; computed once at
     * construction, and an empty string still counts as present.
     */
    val hasDriverInfo: Boolean = address != null && city != null && countryCode != null && zipCode != null

    enum class Type {
        Adult,
        Child,
        Infant
    }
}
