/*
 * Converts every person in a PeopleList into a ground Driver, keeping the list order. The
 * passenger API's gender, inclusive gender and person type enums are mapped onto the model's
 * types, and the address fields are taken from the optional driver license.
 */
package com.eldevan.mountainview.ground.driver

import com.eldevan.ground.model.Driver
import com.eldevan.mountainview.booking.passengers.api.Gender
import com.eldevan.mountainview.booking.passengers.api.InclusiveGender
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.booking.passengers.api.PersonType

/**
 * As a function object with no state, it can be passed wherever a (PeopleList) -> List<Driver> is
 * expected.
 */
object DriversFromPeopleList : (PeopleList) -> List<Driver> {

    /**
     * An empty people list yields an empty driver list.
     */
    override fun invoke(peopleList: PeopleList): List<Driver> = peopleList.people.map { person ->
        Driver(
            id = person.id,
            createdAt = person.createdAt,
            gender = when (person.gender) {
                // Values with the same name map one to one, and because this when is an exhaustive
                // expression, a new Gender constant stops compilation here until it is mapped.
                Gender.NONE -> com.eldevan.mountainview.model.person.Gender.None
                Gender.FEMALE -> com.eldevan.mountainview.model.person.Gender.Female
                Gender.MALE -> com.eldevan.mountainview.model.person.Gender.Male
            },
            // Without an inclusive gender, fall back to the plain gender
            inclusiveGender = when (person.inclusiveGender) {
                // For example, a person with gender FEMALE and a null inclusive gender gets
                // InclusiveGender.Female, so Unspecified can only come from an explicit
                // UNSPECIFIED value.
                null -> when (person.gender) {
                    Gender.NONE -> com.eldevan.mountainview.model.person.InclusiveGender.None
                    Gender.FEMALE -> com.eldevan.mountainview.model.person.InclusiveGender.Female
                    Gender.MALE -> com.eldevan.mountainview.model.person.InclusiveGender.Male
                }
                InclusiveGender.NONE -> com.eldevan.mountainview.model.person.InclusiveGender.None
                InclusiveGender.FEMALE -> com.eldevan.mountainview.model.person.InclusiveGender.Female
                InclusiveGender.MALE -> com.eldevan.mountainview.model.person.InclusiveGender.Male
                InclusiveGender.UNSPECIFIED -> com.eldevan.mountainview.model.person.InclusiveGender.Unspecified
            },
            givenName = person.givenName,
            middleName = person.middleName,
            surname = person.surname,
            dateOfBirth = person.dateOfBirth,
            type = when (PersonType.type(person)) {
                // The category is computed by PersonType.type from the person rather than read
                // from a field.
                PersonType.Adult -> Driver.Type.Adult
                PersonType.Child -> Driver.Type.Child
                PersonType.Infant -> Driver.Type.Infant
            },
            address = person.driverLicense?.street,
            city = person.driverLicense?.cityCode,
            countryCode = person.driverLicense?.country,
            zipCode = person.driverLicense?.postCode,
        )
    }
}
