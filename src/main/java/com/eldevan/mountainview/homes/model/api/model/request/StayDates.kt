package com.eldevan.mountainview.homes.model.api.model.request

import com.google.gson.annotations.SerializedName
import com.eldevan.api.NullCheckable
import org.joda.time.LocalDate

data class StayDates(
    @SerializedName("from") val from: LocalDate,
    @SerializedName("until") val until: LocalDate
) : NullCheckable {

    // Gson can leave non-null fields null, so verify them after parsing.
    override fun checkNulls() {
        // A null date throws IllegalArgumentException here instead of failing later when it is
        // used.
        requireNotNull(from)
        requireNotNull(until)
    }
}
