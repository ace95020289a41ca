/*
 * Models a stored person as a booking passenger by adding the travel date that sets their
 * age-based type. Both constructors hand the Person fields to the superclass, store
 * latestTravelDate, then derive passengerType from it. The type stays cached in _passengerType
 * until it is set again, and a null or Unknown cache is derived anew on the next read.
 * writeToParcel writes the Person fields, the travel date and the type name in that order, and
 * CREATOR rebuilds the passenger the same way before restoring the written type.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerMembership
import com.eldevan.mountainview.utils.TextValidation
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.`LocalDate$$Parcelable`
import org.joda.time.Years

class Passenger : Person, Parcelable {

    /**
     * Backing field for [passengerType]. A null or [PassengerType.Unknown] value is recalculated from
     * [latestTravelDate] on the next read.
     */
    @SerializedName("passengerType")
    private var _passengerType: PassengerType? = PassengerType.Unknown

    /**
     * Reference date for every age check in this class: both the derived type and ageInYears
     * measure from dateOfBirth to this date, and each constructor assigns it.
     */
    var latestTravelDate: LocalDate

    constructor(
            id: String,
            createdAt: DateTime,
            gender: Gender,
            inclusiveGender: InclusiveGender,
            givenName: String,
            middleName: String?,
            surname: String,
            dateOfBirth: LocalDate,
            redressNumber: String?,
            redressNumberIssuingCountry: String?,
            knownTravelerNumber: String?,
            knownTravelerNumberIssuingCountry: String?,
            assistance: List<Assistance>?,
            nationality: Nationality?,
            passport: Passport?,
            nationalId: NationalId?,
            frequentFlyerMemberships: Map<String, FrequentFlyerMembership>?,
            driverLicense: DriverLicense?,
            latestTravelDate: LocalDate
    ) : super(
            id,
            createdAt,
            gender,
            inclusiveGender,
            givenName,
            middleName,
            surname,
            dateOfBirth,
            redressNumber,
            redressNumberIssuingCountry,
            knownTravelerNumber,
            knownTravelerNumberIssuingCountry,
            assistance,
            nationality,
            passport,
            nationalId,
            frequentFlyerMemberships,
            driverLicense
    ) {
        this.latestTravelDate = latestTravelDate
        // Replaces the Unknown default, so a new passenger's type follows the travel date;
        // calculatePassengerType never yields InfantSeat or Unknown, so InfantSeat only arrives
        // through the setter.
        passengerType = calculatePassengerType(latestTravelDate)
    }

    constructor(person: Person, latestTravelDate: LocalDate) : super(
            person.id,
            person.createdAt,
            person.gender,
            person.inclusiveGender ?: person.gender.toInclusiveGender(),
            person.givenName,
            person.middleName,
            person.surname,
            person.dateOfBirth,
            person.redressNumber,
            person.redressNumberIssuingCountry,
            person.knownTravelerNumber,
            person.knownTravelerNumberIssuingCountry,
            person.assistance,
            person.nationality,
            person.passport,
            person.nationalId,
            person.frequentFlyerMemberships,
            person.driverLicense
    ) {
        this.latestTravelDate = latestTravelDate
        passengerType = calculatePassengerType(latestTravelDate)
    }

    /**
     * Computes the type for any other date without touching latestTravelDate or the cached type.
     */
    fun getPassengerTypeAtDate(date: LocalDate) = calculatePassengerType(date)

    /**
     * Full years at the travel date; a traveler aged 12 to 17 is derived as Adult, so
     * legalPassengerType reports them as Child.
     */
    private val ageInYears: Int
        get() = Years.yearsBetween(dateOfBirth, latestTravelDate).years

    // Adults under 18 are treated as children in the legal sense.
    val legalPassengerType: PassengerType
        get() = if (passengerType == PassengerType.Adult && ageInYears < 18) PassengerType.Child else passengerType

    val isValid: Boolean
        get() {
            val nameData = givenName
            val surnameData = surname
            // Either name being null makes the passenger invalid before any text check runs.
            nameData ?: return false
            surnameData ?: return false
            // Both names must pass the same emptiness, length and traveler-name checks from
            // TextValidation.
            return nameData.isNotEmpty() && surnameData.isNotEmpty()
                    && TextValidation.isLongEnough(nameData)
                    && TextValidation.isLongEnough(surnameData)
                    && TextValidation.isValidTravelerName(nameData)
                    && TextValidation.isValidTravelerName(surnameData)
        }

    fun needsInfantTypeSpecification(): Boolean =
            passengerType == PassengerType.InfantLap || passengerType == PassengerType.InfantSeat

    override fun describeContents() = 0

    /**
     * Person fields go first, then latestTravelDate, then passengerType. createFromParcel must read
     * them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The travel date goes through the LocalDate parcel wrapper, and CREATOR reads it back
        // with the matching wrapper.
        `LocalDate$$Parcelable`(latestTravelDate).writeToParcel(parcel, flags)
        // Stores the enum name for PassengerType.valueOf; reading passengerType here first derives
        // and caches the type if it was unknown.
        parcel.writeString(passengerType.name)
    }

    private fun calculatePassengerType(date: LocalDate): PassengerType {
        // Thresholds use full years: ages 0–1 give InfantLap, 2–11 Child, 12 and over Adult, so a
        // traveler whose second birthday falls the day before travel is already Child.
        val ageInYears = Years.yearsBetween(dateOfBirth, date).years

        return when {
            ageInYears < 2 -> PassengerType.InfantLap
            ageInYears < 12 -> PassengerType.Child
            else -> PassengerType.Adult
        }
    }

    /**
     * Calculates the type when it is unknown and stores it in [_passengerType] for subsequent calls.
     */
    var passengerType: PassengerType
        get() {
            val type = _passengerType
            if (type != null && type != PassengerType.Unknown) {
                return type
            }

            val calculated = calculatePassengerType(latestTravelDate)
            // Caching through the setter means later reads skip the calculation, even if
            // latestTravelDate is changed afterwards.
            passengerType = calculated
            return calculated
        }
        set(value) {
            _passengerType = value
        }

    companion object CREATOR : Parcelable.Creator<Passenger> {

        override fun createFromParcel(source: Parcel): Passenger {
            val person = Person(source)
            // Must be read after the Person fields and before the type string, mirroring
            // writeToParcel.
            val latestTravelDate = `LocalDate$$Parcelable`.CREATOR.createFromParcel(source).parcel

            // passengerType is read last, so a type set through the setter, such as InfantSeat,
            // is carried across.
            val passenger = Passenger(person, latestTravelDate)
            // A null string keeps the type the constructor derived.
            source.readString()?.let { passenger.passengerType = PassengerType.valueOf(it) }
            return passenger
        }

        override fun newArray(size: Int): Array<Passenger?> = arrayOfNulls(size)
    }
}
