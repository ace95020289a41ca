package com.eldevan.mountainview.booking.passengers.api

import com.google.gson.annotations.SerializedName

/**
 * The saved travelers of the user, as the people endpoint returns them.
 */
data class PeopleList(
    @SerializedName("people")
    val people: List<Person>
)
