/*
 * Parcelable pair of a payment token string and its paymentProvider name.
 */
package com.eldevan.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProviderToken(
    val token: String,
    val paymentProvider: String
) : Parcelable
