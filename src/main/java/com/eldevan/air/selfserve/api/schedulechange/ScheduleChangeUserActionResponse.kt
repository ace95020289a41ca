/*
 * Holds the reply to a user action as an optional list of error strings, null when none is given.
 */
package com.eldevan.air.selfserve.api.schedulechange

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class ScheduleChangeUserActionResponse(
        @SerializedName("errors") val errors: List<String>? = null
)
