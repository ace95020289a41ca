/*
 * Gson-mapped phone number: country code, national number as a Long, and an optional extension
 * string.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

data class PhoneNumber(

        @SerializedName("countryCode")
        val countryCode: Short,

        @SerializedName("nationalNumber")
        val nationalNumber: Long,

        @SerializedName("extension")
        val extension: String?
)
