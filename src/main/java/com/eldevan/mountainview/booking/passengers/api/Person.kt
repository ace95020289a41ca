/*
 * Holds one traveler's identity, travel documents, assistance needs and frequent-flyer
 * memberships, read and written by Gson through the serialized names and moved between Android
 * components as a Parcelable. New travelers come from the secondary constructor, which makes a
 * fresh id and creation time; parceling, cloning and Gson all build or fill the full primary form,
 * which keeps the stored id. writeToParcel and the Parcel constructor must stay in the same field
 * order. The tracked-field and membership-count methods compare a saved person with an edited copy
 * and return labels or counts of what changed.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.os.Parcel
import android.os.Parcelable
import com.google.common.base.Strings
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.eldevan.mountainview.apis.HopperGson
import com.eldevan.mountainview.booking.passengers.frequentflyer.api.FrequentFlyerMembership
import com.eldevan.mountainview.utils.Option
import java.util.Objects
import java.util.UUID
import org.joda.time.DateTime
import org.joda.time.`DateTime$$Parcelable`
import org.joda.time.LocalDate
import org.joda.time.`LocalDate$$Parcelable`

/**
 * Every field is given explicitly here. inclusiveGender, assistance and frequentFlyerMemberships
 * are plain parameters, not properties, so the body properties can apply their own null handling.
 */
open class Person(
        @SerializedName("id") val id: String,
        @SerializedName("createdAt") val createdAt: DateTime,
        @SerializedName("gender") val gender: Gender,
        inclusiveGender: InclusiveGender,
        @SerializedName("givenName") val givenName: String,
        @SerializedName("middleName") val middleName: String?,
        @SerializedName("surname") val surname: String,
        @SerializedName("dateOfBirth") val dateOfBirth: LocalDate,
        @SerializedName("redressNumber") val redressNumber: String?,
        @SerializedName("redressNumberIssuingCountry") val redressNumberIssuingCountry: String?,
        @SerializedName("knownTravelerNumber") val knownTravelerNumber: String?,
        @SerializedName("knownTravelerNumberIssuingCountry") val knownTravelerNumberIssuingCountry: String?,
        assistance: List<Assistance>?,
        @SerializedName("nationality") val nationality: Nationality?,
        @SerializedName("passport") val passport: Passport?,
        @SerializedName("nationalId") val nationalId: NationalId?,
        frequentFlyerMemberships: Map<String, FrequentFlyerMembership>?,
        @SerializedName("driverLicense") val driverLicense: DriverLicense?) : Parcelable, Cloneable {

    // Declared nullable: instances created by Gson skip these initializers
    @SerializedName("inclusiveGender") val inclusiveGender: InclusiveGender? = inclusiveGender

    /** The contact email the server sends for a saved person; the constructors leave it unset. */
    @SerializedName("email") val email: String? = null

    /**
     * When built through a constructor, a null list is stored as an empty list, so passing null or
     * an empty list gives equal objects.
     */
    @SerializedName("assistance") val assistance: List<Assistance>? = assistance ?: emptyList()

    /**
     * Keys identify memberships. The count methods below diff these key sets, and a null argument
     * here becomes an empty map.
     */
    @SerializedName("frequentFlyer") val frequentFlyerMemberships: Map<String, FrequentFlyerMembership>? =
            frequentFlyerMemberships ?: emptyMap()

    /**
     * When inclusiveGender is missing, the value is derived from the legacy gender, so callers
     * always get a non-null value.
     */
    val displayGender: InclusiveGender get() = inclusiveGender ?: gender.toInclusiveGender()

    /**
     * Delegates to PersonHelpers, passing this whole object.
     */
    val iconResource: Int
        @JvmName("getIconResource")
        get() = PersonHelpers.getIconResource(this)

    val name: String
        @JvmName("getName")
        get() = arrayOf(givenName.ifEmpty { null }, middleName?.ifEmpty { null }, surname.ifEmpty { null })
                .filterNotNull()
                .joinToString(separator = "\u00a0") // non breaking space

    //region Person Factory Methods
    constructor(gender: Gender?,
                inclusiveGender: InclusiveGender?,
                givenName: String,
                middleName: String?,
                surname: String,
                dateOfBirth: LocalDate,
                redressNumber: String? = null,
                redressNumberIssuingCountry: String? = null,
                knownTravelerNumber: String? = null,
                knownTravelerNumberIssuingCountry: String? = null,
                assistance: List<Assistance>?,
                nationality: Nationality?,
                passport: Passport?,
                nationalId: NationalId?,
                frequentFlyerMemberships: Map<String, FrequentFlyerMembership>?,
                driverLicense: DriverLicense?) :
            this(id = UUID.randomUUID().toString(),
                    createdAt = DateTime(),
                    gender = gender ?: Gender.NONE,
                    inclusiveGender = inclusiveGender ?: InclusiveGender.NONE,
                    givenName = givenName,
                    middleName = middleName,
                    surname = surname,
                    dateOfBirth = dateOfBirth,
                    redressNumber = redressNumber,
                    redressNumberIssuingCountry = redressNumberIssuingCountry,
                    knownTravelerNumber = knownTravelerNumber,
                    knownTravelerNumberIssuingCountry = knownTravelerNumberIssuingCountry,
                    assistance = assistance,
                    nationality = nationality,
                    passport = passport,
                    nationalId = nationalId,
                    frequentFlyerMemberships = frequentFlyerMemberships,
                    driverLicense = driverLicense
            )

    //endregion

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Person) return false

        if (id != other.id) return false
        // Compares instants rather than DateTime objects, so the same moment in different time
        // zones counts as equal here.
        if (createdAt.millis != other.createdAt.millis) return false
        if (gender != other.gender) return false
        if (inclusiveGender != other.inclusiveGender) return false
        if (givenName != other.givenName) return false
        if (middleName != other.middleName) return false
        if (surname != other.surname) return false
        if (dateOfBirth != other.dateOfBirth) return false
        if (redressNumber != other.redressNumber) return false
        if (knownTravelerNumber != other.knownTravelerNumber) return false
        if (assistance != other.assistance) return false
        if (nationality != other.nationality) return false
        if (passport != other.passport) return false
        if (nationalId != other.nationalId) return false
        if (frequentFlyerMemberships != other.frequentFlyerMemberships) return false
        if (driverLicense != other.driverLicense) return false

        return true
    }

    /**
     * Returns the keys present in the edited copy but not in this one. For example, saved {AA, DL}
     * and edited {DL, UA} give 1 (UA). A null map counts as empty.
     */
    fun getAddedMembershipsCount(editingPerson: Person): Int =
            ((editingPerson.frequentFlyerMemberships?.keys?.toSet() ?: emptySet())
                    - (frequentFlyerMemberships?.keys?.toSet() ?: emptySet())).size

    /**
     * Uses the same set difference the other way round. With saved {AA, DL} and edited {DL, UA},
     * the result is 1 (AA).
     */
    fun getDeletedMembershipsCount(editingPerson: Person): Int =
            ((frequentFlyerMemberships?.keys?.toSet() ?: emptySet())
                    - (editingPerson.frequentFlyerMemberships?.keys?.toSet() ?: emptySet())).size

    /**
     * Counts only keys present in both maps whose airlineCode differs. Keys that were added or
     * deleted are left to the two methods above. A null saved map gives 0, and a null edited map
     * makes every entry fail the check.
     */
    fun getEditedMembershipsCount(editingPerson: Person): Int {
        return frequentFlyerMemberships?.count {
            editingPerson.frequentFlyerMemberships != null
                    && editingPerson.frequentFlyerMemberships.containsKey(it.key)
                    && editingPerson.frequentFlyerMemberships[it.key]?.airlineCode != it.value.airlineCode
        } ?: 0
    }

    /**
     * Uses the usual 31-multiplier fold over the fields that equals compares, with 0 for each
     * null.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + gender.hashCode()
        result = 31 * result + (inclusiveGender?.hashCode() ?: 0)
        result = 31 * result + givenName.hashCode()
        result = 31 * result + (middleName?.hashCode() ?: 0)
        result = 31 * result + surname.hashCode()
        result = 31 * result + dateOfBirth.hashCode()
        result = 31 * result + (redressNumber?.hashCode() ?: 0)
        result = 31 * result + (knownTravelerNumber?.hashCode() ?: 0)
        result = 31 * result + (assistance?.hashCode() ?: 0)
        result = 31 * result + (nationality?.hashCode() ?: 0)
        result = 31 * result + (passport?.hashCode() ?: 0)
        result = 31 * result + (nationalId?.hashCode() ?: 0)
        result = 31 * result + (frequentFlyerMemberships?.hashCode() ?: 0)
        result = 31 * result + (driverLicense?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds analytics-style labels for the fields that hold data. mutableSetOf keeps insertion
     * order, so labels come out in the order checked here.
     */
    val nonemptyTrackedFields: Set<String>
        get() {
            val fields = mutableSetOf<String>()
            if (!Strings.isNullOrEmpty(givenName)) fields.add("First Name")
            if (!Strings.isNullOrEmpty(middleName)) fields.add("Middle Name")
            if (!Strings.isNullOrEmpty(surname)) fields.add("Last Name")
            // dateOfBirth is declared non-null, so Birthday is added for any object built through
            // a constructor.
            if (dateOfBirth != null) fields.add("Birthday")
            if (gender != Gender.NONE) fields.add("Gender")
            // A null inclusiveGender is not NONE, so a Gson-built person without that field still
            // gets this label.
            if (inclusiveGender != InclusiveGender.NONE) fields.add("Inclusive Gender")
            if (passport != null) {
                // Nationality and passport labels are only considered when a passport exists.
                // Nationality counts when either the nationality country or the passport's issuing
                // country is non-empty.
                val hasNationality = nationality?.country?.isNotEmpty() ?: false
                val hasCountryOfIssue = passport.countryOfIssue.isNotEmpty()
                if (hasNationality || hasCountryOfIssue) //check if nationality or countryofissue
                    fields.add("Nationality")
                if (passport.number.isNotEmpty()) fields.add("Passport Number")
                if (passport.expiration != null) fields.add("Passport Expiration")
            }
            nationalId?.let {
                if (it.number.isNotEmpty()) fields.add("National ID Number")
                if (it.expiration != null) fields.add("National ID Expiration")
            }
            // Adds the label when the map is non-null and holds at least one entry.
            if (!frequentFlyerMemberships.isNullOrEmpty()) fields.add("Frequent Flyer")
            return fields
        }

    /**
     * Returns the same labels as nonemptyTrackedFields, but for fields that differ between this
     * person and the other.
     */
    fun getNonequalTrackedFields(other: Person): Set<String> {
        val fields = mutableSetOf<String>()
        // Name parts are compared with empty strings treated as null, so "" versus null is not
        // reported as a change.
        if (!Objects.equals(Strings.emptyToNull(givenName), Strings.emptyToNull(other.givenName))) {
            fields.add("First Name")
        }
        if (!Objects.equals(Strings.emptyToNull(middleName), Strings.emptyToNull(other.middleName))) {
            fields.add("Middle Name")
        }
        if (!Objects.equals(Strings.emptyToNull(surname), Strings.emptyToNull(other.surname))) {
            fields.add("Last Name")
        }
        if (!com.google.common.base.Objects.equal(dateOfBirth, other.dateOfBirth)) fields.add("Birthday")
        if (!com.google.common.base.Objects.equal(gender, other.gender)) fields.add("Gender")
        if (!com.google.common.base.Objects.equal(inclusiveGender, other.inclusiveGender)) fields.add("Inclusive Gender")

        // Passport fields are compared only when both sides have a passport. Adding or removing a
        // whole passport adds none of these labels, and nationality is compared only inside this
        // branch.
        if (passport != null && other.passport != null) {
            val equalNationality = com.google.common.base.Objects.equal(nationality, other.nationality)
            val equalCountry = com.google.common.base.Objects.equal(passport.countryOfIssue, other.passport.countryOfIssue)
            if (!equalNationality || !equalCountry) {
                fields.add("Nationality")
            }
            if (!com.google.common.base.Objects.equal(passport.number, other.passport.number)) {
                fields.add("Passport Number")
            }
            if (!com.google.common.base.Objects.equal(passport.expiration, other.passport.expiration)) {
                fields.add("Passport Expiration")
            }
        }
        // Uses the same both-present rule as for passports.
        if (nationalId != null && other.nationalId != null) {
            if (!com.google.common.base.Objects.equal(nationalId.number, other.nationalId.number)) {
                fields.add("National ID Number")
            }
            if (!com.google.common.base.Objects.equal(nationalId.expiration, other.nationalId.expiration)) {
                fields.add("National ID Expiration")
            }
        }
        // Uses plain map equality, so a null map and an empty map are reported as different.
        if (!com.google.common.base.Objects.equal(frequentFlyerMemberships, other.frequentFlyerMemberships)) {
            fields.add("Frequent Flyer")
        }
        return fields
    }

    /**
     * Like [equals] but true when it's the same entity
     */
    fun looselyEquals(other: Any?): Boolean {
        // Looks only at id, so an edited clone still loosely equals its source even when equals is
        // false.
        return if (other != null && other is Person) {
            this.id == other.id
        } else {
            false
        }
    }

    /**
     * Uses exact string equality, so unlike getNonequalTrackedFields, an empty middle name and a
     * null one do not match.
     */
    fun matches(other: Person): Boolean =
            Objects.equals(givenName, other.givenName)
                    && Objects.equals(middleName, other.middleName)
                    && Objects.equals(surname, other.surname)

    override fun toString(): String {
        return "Person(id='$id', createdAt=$createdAt, gender=$gender, inclusiveGender=$inclusiveGender," +
                "givenName='$givenName', middleName=$middleName, surname='$surname', dateOfBirth=$dateOfBirth, " +
                "redressNumber=$redressNumber," +
                "knownTravelerNumber=$knownTravelerNumber, " +
                "assistance=${assistance}," +
                "nationality=$nationality, " +
                "passport=$passport, " +
                "nationalId=$nationalId" +
                "frequentFlyerMemberships=${frequentFlyerMemberships}, " +
                "driverLicense=$driverLicense" +
                ")"
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the read order in the Parcel constructor. Reordering, adding or
     * removing a field on one side only shifts every later read. email is not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        `DateTime$$Parcelable`(createdAt).writeToParcel(dest, flags)
        dest.writeString(gender.toString())
        dest.writeString(inclusiveGender.toString())
        dest.writeString(givenName)
        dest.writeString(middleName)
        dest.writeString(surname)
        `LocalDate$$Parcelable`(dateOfBirth).writeToParcel(dest, flags)
        dest.writeString(redressNumber)
        dest.writeString(redressNumberIssuingCountry)
        dest.writeString(knownTravelerNumber)
        dest.writeString(knownTravelerNumberIssuingCountry)
        dest.writeTypedList(assistance)
        dest.writeParcelable(nationality, flags)
        dest.writeParcelable(passport, flags)
        dest.writeParcelable(nationalId, flags)
        // The map is sent as a Gson JSON string. A null map is written as the JSON "null", which
        // reads back as null and is then turned into an empty map by the property initializer.
        dest.writeString(HopperGson.getDefaultGson().toJson(frequentFlyerMemberships))
        dest.writeParcelable(driverLicense, flags)
    }

    /**
     * Goes through the primary constructor, so the parceled id and createdAt are kept rather than
     * regenerated. email is not in the parcel, so it comes back unset.
     */
    constructor(parcel: Parcel) : this(
            id = parcel.readString().toString(),
            createdAt = `DateTime$$Parcelable`.CREATOR.createFromParcel(parcel).parcel,
            gender = Gender.fromString(parcel.readString().toString()),
            inclusiveGender = InclusiveGender.fromString(parcel.readString().toString()),
            givenName = parcel.readString().toString(),
            middleName = parcel.readString(),
            surname = parcel.readString().toString(),
            dateOfBirth = `LocalDate$$Parcelable`.CREATOR.createFromParcel(parcel).parcel,
            redressNumber = parcel.readString(),
            redressNumberIssuingCountry = parcel.readString(),
            knownTravelerNumber = parcel.readString(),
            knownTravelerNumberIssuingCountry = parcel.readString(),
            assistance = parcel.createTypedArrayList(Assistance.CREATOR),
            nationality = parcel.readParcelable(Nationality::class.java.classLoader),
            passport = parcel.readParcelable(Passport::class.java.classLoader),
            nationalId = parcel.readParcelable(NationalId::class.java.classLoader),
            frequentFlyerMemberships = HopperGson.getDefaultGson().fromJson<Map<String, FrequentFlyerMembership>?>(parcel.readString().toString(),
                    object : TypeToken<Map<String, FrequentFlyerMembership>>() {}.type),
            driverLicense = parcel.readParcelable(DriverLicense::class.java.classLoader)
    )

    /**
     * Shares the same list, map and document objects with the original. A missing inclusiveGender
     * is filled in from gender, so the clone can differ from the original under equals.
     */
    public override fun clone(): Person {
        return Person(
                id = id,
                createdAt = createdAt,
                gender = gender,
                inclusiveGender = inclusiveGender ?: gender.toInclusiveGender(),
                givenName = givenName,
                middleName = middleName,
                surname = surname,
                dateOfBirth = dateOfBirth,
                redressNumber = redressNumber,
                redressNumberIssuingCountry = redressNumberIssuingCountry,
                knownTravelerNumber = knownTravelerNumber,
                knownTravelerNumberIssuingCountry = knownTravelerNumberIssuingCountry,
                assistance = assistance,
                nationality = nationality,
                passport = passport,
                nationalId = nationalId,
                frequentFlyerMemberships = frequentFlyerMemberships,
                driverLicense = driverLicense
        )
    }

    /**
     * Builds a short label from the first three letters of the given name, the middle initial if
     * there is one, and the surname initial. For example, "Alexander", "Marie", "Smith" gives "Ale
     * M S", and no middle name gives "Ale S". surname must be non-empty, because surname[0] throws
     * otherwise.
     */
    fun getPartialName(): String {
        val item = StringBuilder(if (givenName.length <= 3) givenName else givenName.substring(0, 3))
        Option.emptyStringToNone(Option.of<String>(middleName))
                .map { s: String -> s[0] }
                .foreach { item.append(" ").append(it) }
        item.append(" ").append(surname[0])
        return item.toString()
    }

    /**
     * Serializes through the same Gson instance used for parceling memberships, using the
     * serialized names declared on the fields.
     */
    fun toJson(): JsonObject = HopperGson.getDefaultGson().toJsonTree(this, Person::class.java).asJsonObject

    /**
     * This is the Parcelable creator Android looks up. createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array of nulls to be filled.
     */
    companion object CREATOR : Parcelable.Creator<Person> {
        override fun createFromParcel(parcel: Parcel): Person {
            return Person(parcel)
        }

        override fun newArray(size: Int): Array<Person?> {
            return arrayOfNulls(size)
        }
    }
}
