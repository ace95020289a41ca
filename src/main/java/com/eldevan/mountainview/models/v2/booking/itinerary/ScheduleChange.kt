/*
 * ScheduleChange pairs a booking's previous slices with the proposed next ones, along with
 * severity, creation and expiry times, previous timezones and user-action data. Each property maps
 * to the JSON key in its SerializedName, and the object is Parcelable.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum
import com.eldevan.mountainview.utils.ParcelerParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

import org.joda.time.DateTime

/**
 * Parcelize generates the parceling code, but the three slice-related properties are written
 * through ParcelerParceler; next and nextWarnings may be null.
 */
@Parcelize
data class ScheduleChange(
    @SerializedName("previous")
    val previous: @WriteWith<ParcelerParceler> List<ItinerarySlices.Slice>,

    @SerializedName("next")
    val next: @WriteWith<ParcelerParceler> List<ItinerarySlices.Slice>?,

    @SerializedName("nextWarnings")
    val nextWarnings: @WriteWith<ParcelerParceler> ItinerarySlices.AppTripInfo?,

    @SerializedName("severity")
    val severity: Severity,

    @SerializedName("created")
    val created: DateTime,

    @SerializedName("expiry")
    val expiry: DateTime,

    @SerializedName("previousTimezone")
    val previousTimezone: List<SliceTimezone>,

    @SerializedName("userAction")
    val userAction: SchChangeUserAction,

    @SerializedName("userDenyFlow")
    val userDenyFlow: UserDenyFlow,

) : Parcelable {

    enum class Severity : SafeEnum {
        @SerializedName("Major")
        Major,

        @SerializedName("Minor")
        Minor,

        /**
         * Unknown is a value the JSON can name, kept apart from UnknownMember.
         */
        @SerializedName("Unknown")
        Unknown,

        /**
         * UnknownMember is the constant marked with SafeEnum's UnknownMember annotation.
         */
        @SafeEnum.UnknownMember
        UnknownMember;
    }
}
