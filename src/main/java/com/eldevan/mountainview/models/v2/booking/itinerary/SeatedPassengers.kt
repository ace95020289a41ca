/*
 * Models a booking's seated passengers as Gson-mapped Parcelable data. It holds travellers seated
 * alone, adults paired with the lap infant they hold, and one contact record keyed by a nameNumber
 * string. The nested types make up the top-level fields, and PassengerType values are read from
 * the same JSON through SafeEnum.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.utils.ParcelerParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
data class SeatedPassengers(
        @SerializedName("alone") val alone: List<Passenger>,
        @SerializedName("withLapInfants") val withLapInfants: List<AdultWithLapInfant>,
        @SerializedName("contact") val contact: Contact
) : Parcelable {

    @Parcelize
    data class Contact(
            @SerializedName("nameNumber") val nameNumber: String,
            @SerializedName("contact") val contactInfo: ContactInfo
    ) : Parcelable

    @Parcelize
    data class ContactInfo(
            @SerializedName("emailAddress") val emailAddress: String,
            @SerializedName("phoneNumber") val phoneNumber: String
    ) : Parcelable

    @Parcelize
    data class Passenger(
            @SerializedName("nameNumber") val nameNumber: String,
            @SerializedName("type") val type: PassengerType,
            @SerializedName("person") @TypeParceler<Person, ParcelerParceler> val person: Person
    ) : Parcelable

    @Parcelize
    data class AdultWithLapInfant(
            @SerializedName("adult") val adult: Passenger,
            @SerializedName("infant") val infant: Passenger
    ) : Parcelable

    enum class PassengerType : SafeEnum {
        @SerializedName("Adult") Adult,
        @SerializedName("Child") Child,
        @SerializedName("SeatedInfant") SeatedInfant,
        @SerializedName("LapInfant") LapInfant,
        /**
         * This member has no serialized name, and it is the only one carrying SafeEnum's
         * UnknownMember marker.
         */
        @SafeEnum.UnknownMember Unknown
    }
}
