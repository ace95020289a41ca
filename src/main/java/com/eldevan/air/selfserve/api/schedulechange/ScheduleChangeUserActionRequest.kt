/*
 * Carries one user action for one schedule change, tied to the acting user's id, with each field
 * mapped to a Gson key.
 */
package com.eldevan.air.selfserve.api.schedulechange

import com.google.gson.annotations.SerializedName

data class ScheduleChangeUserActionRequest(
        @SerializedName("userAction") val userAction: ScheduleChangeUserAction,
        @SerializedName("userId") val userId: String,
        @SerializedName("scheduleChangeId") val scheduleChangeId: String
)
