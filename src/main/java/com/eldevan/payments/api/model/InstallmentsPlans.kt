/*
 * Parcelable, Gson-mapped set of installment plans, with Parcel code generated from the
 * constructor properties.
 */
package com.eldevan.payments.api.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class InstallmentsPlans(
    val kind: String,
    val ancillaries: List<String>,
    @SerializedName("installments")
    val installments: List<Installment>
) : Parcelable
