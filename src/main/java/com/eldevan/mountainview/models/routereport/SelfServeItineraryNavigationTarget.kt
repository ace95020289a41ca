/*
 * Maps each Gson wire string to a constant through SerializedName; Unknown has no wire string and
 * is marked as the SafeEnum unknown member.
 */
package com.eldevan.mountainview.models.routereport

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class SelfServeItineraryNavigationTarget : SafeEnum {
    @SerializedName("cancel")
    Cancel,

    @SerializedName("change")
    Change,

    @SerializedName("scheduleChange")
    ScheduleChange,

    @SerializedName("rebookConnection")
    RebookConnection,

    @SafeEnum.UnknownMember
    Unknown,
}
