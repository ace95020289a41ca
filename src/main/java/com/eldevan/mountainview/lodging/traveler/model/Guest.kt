/*
 * A serializable guest record that Gson maps by the listed JSON keys. Identity, gender, names and
 * birth date are var, so callers can edit them in place. createdAt and guestType stay fixed.
 * guestType is the only nullable field, and its nested enum marks Unknown as SafeEnum's unknown
 * member.
 */
package com.eldevan.mountainview.lodging.traveler.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import java.io.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate

data class Guest(
        @SerializedName("id") var id: String,
        @SerializedName("createdAt") val createdAt: DateTime,
        @SerializedName("gender") var gender: Gender,
        @SerializedName("givenName") var givenName: String,
        @SerializedName("middleName") var middleName: String?,
        @SerializedName("surname") var surname: String,
        @SerializedName("dateOfBirth") var dateOfBirth: LocalDate,
        @SerializedName("guestType") val guestType: GuestType?
) : Serializable {

    enum class GuestType : SafeEnum {
        @SerializedName("Adult") Adult,
        @SerializedName("Child") Child,
        @SerializedName("Infant") Infant,
        @SafeEnum.UnknownMember Unknown
    }
}
