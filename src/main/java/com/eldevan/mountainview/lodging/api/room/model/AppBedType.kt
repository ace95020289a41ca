/*
 * Lists the bed types Gson reads from JSON, each constant mapped to its JSON name by
 * @SerializedName, with UNKNOWN marked as the SafeEnum member for names not listed.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class AppBedType : SafeEnum {
    @SerializedName("Double")
    DOUBLE,

    @SerializedName("Futon")
    FUTON,

    @SerializedName("King")
    KING,

    @SerializedName("Murphy")
    MURPHY,

    @SerializedName("Queen")
    QUEEN,

    @SerializedName("Sofa")
    SOFA,

    @SerializedName("Tatami")
    TATAMI,

    @SerializedName("Twin")
    TWIN,

    @SerializedName("Single")
    SINGLE,

    @SerializedName("Full")
    FULL,

    @SerializedName("RunOfTheHouse")
    RUN_OF_THE_HOUSE,

    @SerializedName("Dorm")
    DORM,

    @SerializedName("Water")
    WATER,

    /**
     * UNKNOWN alone has no JSON name of its own.
     */
    @SafeEnum.UnknownMember
    UNKNOWN;
}
