/*
 * Converts between a lodging Guest and a booking Person. toPerson fills identity, name and birth
 * fields from the guest and takes document, assistance and loyalty data from an optional existing
 * person, so rebuilding a person keeps data a guest cannot hold. toGuest copies the shared fields
 * back and derives the guest type.
 */
package com.eldevan.mountainview.lodging.api.converter

import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.api.PersonType
import com.eldevan.mountainview.lodging.traveler.model.Guest

fun Guest.toPerson(person: Person? = null): Person = Person(
    id = id,
    createdAt = createdAt,
    gender = gender.toPersonGender(),
    inclusiveGender = person?.inclusiveGender ?: gender.toInclusiveGender(),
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
    frequentFlyerMemberships = person?.frequentFlyerMemberships ?: emptyMap(),
    driverLicense = person?.driverLicense
)
fun Person.toGuest(): Guest = Guest(
    id = id,
    createdAt = createdAt,
    gender = gender.toGender(),
    givenName = givenName,
    middleName = middleName,
    surname = surname,
    dateOfBirth = dateOfBirth,
    guestType = when (PersonType.type(this)) {
        PersonType.Adult -> Guest.GuestType.Adult
        PersonType.Child -> Guest.GuestType.Child
        PersonType.Infant -> Guest.GuestType.Infant
    }
)
