/*
 * Gson body for a resend request; locator is serialized as "pnr".
 */
package com.eldevan.mountainview.booking.covid19.email

import com.google.gson.annotations.SerializedName

data class ResendEmailRequest(

        @SerializedName("pnr") val locator: String,
        @SerializedName("email") val email: String

)
