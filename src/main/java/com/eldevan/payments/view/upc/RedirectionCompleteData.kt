/*
 * Three string fields describing a finished redirection, made Parcelable through the Parcelize
 * plugin so they can go in a Bundle.
 */
package com.eldevan.payments.view.upc

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RedirectionCompleteData(
    val sessionId: String,
    val paymentProvider: String,
    val paymentMethodType: String
) : Parcelable
