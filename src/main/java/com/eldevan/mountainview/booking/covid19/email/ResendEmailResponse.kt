/*
 * Gson-parsed reply to a resend request, carrying only a success flag.
 */
package com.eldevan.mountainview.booking.covid19.email

import com.google.gson.annotations.SerializedName

data class ResendEmailResponse(

        @SerializedName("success") val success: Boolean

)
