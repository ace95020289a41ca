/*
 * Rates a filter summary as Better, Normal, Warning or Worse, with Unknown carrying the SafeEnum
 * unknown-member annotation.
 */
package com.eldevan.mountainview.air.api.calendar

import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

enum class FilterSummaryState : SafeEnum {
    @SerializedName("Better") Better,
    @SerializedName("Normal") Normal,
    @SerializedName("Warning") Warning,
    @SerializedName("Worse") Worse,
    @SafeEnum.UnknownMember Unknown,
}
