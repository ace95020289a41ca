/*
 * Holds an action string for Gson mapping and imitates a data class by hand, but only action
 * counts: the passengerCount constructor argument is dropped, its getter and component2 return
 * null, copy keeps only action, and equality, hashing and toString look at action alone.
 */
package com.eldevan.mountainview.air.book.pax

import com.google.gson.annotations.SerializedName

class AirBookRefresh(
    @SerializedName("action")
    val action: String?,

    passengerCount: PassengerList?
) {
    // Filled only by deserialization; never read back
    @SerializedName("paxCount")
    private var paxCount: PassengerList? = null

    // Passenger counts are not tracked, so this is always null
    val passengerCount: PassengerList?
        get() = null

    operator fun component1(): String? = action

    operator fun component2(): PassengerList? = null

    fun copy(action: String? = this.action, passengerCount: PassengerList? = null): AirBookRefresh {
        return AirBookRefresh(action, passengerCount)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AirBookRefresh) return false

        if (action != other.action) return false

        return true
    }

    override fun hashCode(): Int {
        // A null action hashes to 0, and an action of "a" (hash 97) gives 97 * 31 = 3007.
        return (action?.hashCode() ?: 0) * 31
    }

    override fun toString(): String {
        return "AirBookRefresh(action=$action, passengerCount=null)"
    }
}
