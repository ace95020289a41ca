/*
 * Models the team buy part of a reservation in the API and makes it Parcelable so Android can pass
 * it between components. A joined reservation carries no data. A started one carries its
 * expiration, a how-it-works JSON object, share links, team size, user count and team status. The
 * TypeParceler annotations tell Parcelize to write the Gson JSON types through the named
 * parcelers.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

import org.joda.time.DateTime

@SealedClassSerializable
@SerializedClassName
sealed class AppTeamBuyReservationDetails : Parcelable {

    @SerializedClassName
    @Parcelize
    object Join : AppTeamBuyReservationDetails(), Parcelable

    @SerializedClassName
    @Parcelize
    @TypeParceler<JsonObject, JsonObjectParceler>
    data class Start(
        @SerializedName("expiration")
        val expiration: DateTime,
        @SerializedName("howDoesItWork")
        val howDoesItWorkLink: JsonObject,
        @SerializedName("shareLinks")
        val shareLinks: Map<String, String>,
        @SerializedName("teamSize")
        val teamSize: Int,
        @SerializedName("userCount")
        val userCount: Int,
        @SerializedName("teamStatus")
        val teamStatus: AppTeamBuyTeamStatus
    ) : AppTeamBuyReservationDetails(), Parcelable

    /**
     * This sealed class must itself be Parcelable because Start stores a status as one of its
     * parcelized fields.
     */
    @SerializedClassName
    @SealedClassSerializable
    @Parcelize
    sealed class AppTeamBuyTeamStatus : Parcelable {

        @SerializedClassName
        @Parcelize
        object Completed : AppTeamBuyTeamStatus(), Parcelable

        @SerializedClassName
        @Parcelize
        object Pending : AppTeamBuyTeamStatus(), Parcelable

        @Parcelize
        @TypeParceler<JsonElement, JsonElementParceler>
        /**
         * Holds a status as a raw JSON element, and is the only status subtype here without
         * SerializedClassName.
         */
        data class Unknown(
            val value: JsonElement
        ) : AppTeamBuyTeamStatus(), Parcelable

        @SerializedClassName
        @Parcelize
        object Unspecified : AppTeamBuyTeamStatus(), Parcelable
    }
}
