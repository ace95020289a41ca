/*
 * Response model for a server error: its title, message, error code and severity. Each property
 * reads from the JSON key named in its SerializedName, so body comes from the "message" key and
 * code from "errorCode".
 */
package com.eldevan.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

data class DetailedServerError(
    @SerializedName("title") val title: String,
    @SerializedName("message") val body: String,
    @SerializedName("errorCode") val code: String,
    @SerializedName("severity") val severity: Severity
) {
    @SealedClassSerializable
    @SerializedClassName
    sealed class Severity {

        @SerializedClassName
        object Fatal : Severity()

        @SerializedClassName
        object Warning : Severity()

        /**
         * Holds the raw JSON element of a severity that is neither Fatal nor Warning, so an
         * unrecognised value can still be kept and inspected.
         */
        data class Unknown(val value: JsonElement) : Severity()
    }
}
