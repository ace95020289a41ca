package com.eldevan.mountainview.lodging.api.lodging.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

@Parcelize
data class StayDates(
    @SerializedName("from")
    val from: LocalDate,

    @SerializedName("until")
    val until: LocalDate
): Parcelable, NullCheckable {

    // Gson may leave non-null fields unset, so verify them after deserialization
    override fun checkNulls() {
        // Throws IllegalArgumentException if Gson left either field null despite the non-null
        // types.
        requireNotNull(from)
        requireNotNull(until)
    }
}
