/*
 * Lists the itinerary screens that a route report can navigate to, each read from its Gson
 * serialized name, with Unknown marked as the SafeEnum unknown member.
 */
package com.eldevan.mountainview.models.routereport

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

/**
 * Navigation targets within an itinerary.
 */
enum class ItineraryNavigationTarget : SafeEnum {
    @SerializedName("installmentSchedule")
    InstallmentSchedule,
    @SerializedName("helpSection")
    HelpSection,
    @SerializedName("postBookingMarketplace")
    PostBookingMarketplace,
    @SerializedName("cancel")
    Cancel,
    @SerializedName("change")
    Change,
    /**
     * Credit is read from the wire value "ftc", which does not match its member name.
     */
    @SerializedName("ftc")
    Credit,
    @SerializedName("rebookConnection")
    RebookConnection,
    @SerializedName("scheduleChange")
    ScheduleChange,

    @SafeEnum.UnknownMember
    Unknown;
}
