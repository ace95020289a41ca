/*
 * Has the same total-and-last shape as Counter, but last is a java.util.Date, so its JSON form
 * follows Gson's date handling.
 */
package com.eldevan.remote_ui.core.models.expression

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

import java.util.Date

@SerializedClassName
data class SharedPrefCounter(@SerializedName("total") val total: Int,
                             @SerializedName("last") val last: Date)
