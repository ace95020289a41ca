/*
 * Converts a ground Driver into the booking passengers API Person. The id, creation time, genders,
 * names and birth date come from the driver, and the travel-document fields come from the optional
 * person. The driver's address parts feed a DriverLicense only when all of them are present.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.booking.passengers.api.DriverLicense
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.model.person.Gender
import com.eldevan.mountainview.model.person.InclusiveGender

fun Driver.toApiModel(person: Person?): com.eldevan.mountainview.booking.passengers.api.Person {
    // The address parts are copied into locals so the null checks below can smart-cast them,
    // because a local val can always be smart-cast.
    val driverAddress = address
    val driverCity = city
    val driverCountryCode = countryCode
    val driverZipCode = zipCode
    // When person is null, every travel-document field becomes null and assistance becomes an
    // empty list. The id, names and genders of person are never read.
    return com.eldevan.mountainview.booking.passengers.api.Person(
        id = id,
        createdAt = createdAt,
        gender = when (gender) {
            // Used as an expression with no else branch, this when must cover every Gender value,
            // so a new value will not compile until it is mapped here.
            Gender.None -> com.eldevan.mountainview.booking.passengers.api.Gender.NONE
            Gender.Female -> com.eldevan.mountainview.booking.passengers.api.Gender.FEMALE
            Gender.Male -> com.eldevan.mountainview.booking.passengers.api.Gender.MALE
        },
        inclusiveGender = when (inclusiveGender) {
            // The same exhaustiveness holds here, and InclusiveGender has a fourth value,
            // Unspecified.
            InclusiveGender.None -> com.eldevan.mountainview.booking.passengers.api.InclusiveGender.NONE
            InclusiveGender.Female -> com.eldevan.mountainview.booking.passengers.api.InclusiveGender.FEMALE
            InclusiveGender.Male -> com.eldevan.mountainview.booking.passengers.api.InclusiveGender.MALE
            InclusiveGender.Unspecified -> com.eldevan.mountainview.booking.passengers.api.InclusiveGender.UNSPECIFIED
        },
        givenName = givenName,
        middleName = middleName,
        surname = surname,
        dateOfBirth = dateOfBirth,
        redressNumber = person?.redressNumber,
        redressNumberIssuingCountry = person?.redressNumberIssuingCountry,
        knownTravelerNumber = person?.knownTravelerNumber,
        knownTravelerNumberIssuingCountry = person?.knownTravelerNumberIssuingCountry,
        assistance = person?.assistance ?: emptyList(),
        nationality = person?.nationality,
        passport = person?.passport,
        nationalId = person?.nationalId,
        frequentFlyerMemberships = person?.frequentFlyerMemberships,
        driverLicense = if (driverAddress != null && driverCity != null && driverCountryCode != null && driverZipCode != null) {
            // The license is built only when address, city, countryCode and zipCode are all
            // non-null. For example, a driver with a city and zip code but no address gets a null
            // driverLicense.
            DriverLicense(
                country = driverCountryCode,
                cityCode = driverCity,
                street = driverAddress,
                postCode = driverZipCode,
            )
        } else null,
    )
}
