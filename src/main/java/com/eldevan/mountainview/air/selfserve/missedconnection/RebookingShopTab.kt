/*
 * One dated tab of rebooking options, holding its display label and the Solutions for that date,
 * read from JSON through Gson.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName
import com.eldevan.air.api.solutions.Solutions
import org.joda.time.LocalDate

data class RebookingShopTab(
    @SerializedName(value = "date")
    val date: LocalDate,
    @SerializedName(value = "label")
    val label: String,
    @SerializedName(value = "solutions")
    val solutions: Solutions
)
