/*
 * Pairs a cross-sell entry point with optional tracking JSON, in Parcelable form.
 */
package com.eldevan.air.xsell.model

import android.os.Parcelable

import com.google.gson.JsonElement
import com.eldevan.air.xsell.tracking.AirXSellEntryPointEnum
import com.eldevan.api.parceler.JsonElementParceler

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

@Parcelize
data class AirXSellDetails(
    val entryPoint: AirXSellEntryPointEnum,
    val trackingProperties: @WriteWith<JsonElementParceler> JsonElement? = null
): Parcelable
