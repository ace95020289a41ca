/*
 * Defines the API region as a sealed class with serialisable, parcelable airport and city
 * variants. Both variants share an id, a name, contained airports and labels. An id pairs a code
 * with a type, and the type has a member for unrecognised values.
 */
package com.eldevan.api.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Coordinates
import com.eldevan.api.SafeEnum
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlin.jvm.Transient

@SealedClassSerializable
@SerializedClassName
sealed class Region : Parcelable {
    /**
     * Together with the region type in the id, this tells callers which variant they hold.
     */
    abstract val id: Id
    abstract val name: String
    abstract val containedAirports: List<String>
    abstract val labels: List<String>

    @Parcelize
    @SerializedClassName
    data class Airport(
        @SerializedName("id") override val id: Id,
        @SerializedName("name") override val name: String,
        @SerializedName("labels") override val labels: List<String>,
        @SerializedName("coordinates") val coordinates: Coordinates

    ) : Region() {
        // Derived from the airport's own id, so an id with code "X1" yields ["X1"]. The transient
        // field is left out of Gson output and out of the parcel, and is rebuilt whenever an
        // Airport is constructed.
        @Transient
        override val containedAirports = listOf(id.code)
    }

    @Parcelize
    @SerializedClassName
    data class City(
        @SerializedName("id") override val id: Id,
        @SerializedName("name") override val name: String,
        @SerializedName("containedAirports") override val containedAirports: List<String>,
        @SerializedName("labels") override val labels: List<String>
    ) : Region()

    /**
     * Unknown is the member marked for SafeEnum, and the domain conversion of an Id rejects it.
     */
    enum class Type : SafeEnum {
        @SerializedName("city")
        City,

        @SerializedName("airport")
        Airport,

        @SafeEnum.UnknownMember
        Unknown
    }

    @Parcelize
    data class Id(
        @SerializedName("code") val code: String,
        @SerializedName("regionType") val regionType: Type
    ) : Parcelable
}
