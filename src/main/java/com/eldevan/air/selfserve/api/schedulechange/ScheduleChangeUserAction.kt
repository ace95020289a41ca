/*
 * Models the two answers a user can give to a schedule change: a plain acceptance, or a denial
 * with details.
 */
package com.eldevan.air.selfserve.api.schedulechange

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
sealed class ScheduleChangeUserAction {
    @SerializedClassName
    object Accept : ScheduleChangeUserAction()

    /**
     * A denial may leave grouping null, but additionalInfo is declared non-null, so a text note
     * must always be given.
     */
    @SerializedClassName
    data class Deny(
            @SerializedName("grouping") val grouping: ScheduleChangeTimeGrouping?,
            @SerializedName("additionalInfo") val additionalInfo: String): ScheduleChangeUserAction()
}
