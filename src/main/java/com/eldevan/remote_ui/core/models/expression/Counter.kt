/*
 * Gson-serialized counter pairing a running total with the last value, which is stored as a plain
 * string.
 */
package com.eldevan.remote_ui.core.models.expression

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SerializedClassName
data class Counter(@SerializedName("total") val total: Int,
                   @SerializedName("last") val last: String)
