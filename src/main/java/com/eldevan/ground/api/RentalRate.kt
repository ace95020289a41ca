/*
 * Gson-mapped breakdown of a rental rate built from GroundAmount, FeesSummary, Extensions and
 * DiscountAmount values. Total charge, pay-now, pay-at-desk, base, fees summary and extensions are
 * declared non-null, but Gson does not check Kotlin nullability, so a missing JSON key can still
 * leave null in those fields.
 */
package com.eldevan.ground.api

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the Any? fields with generic values: JSON objects become maps, arrays become lists
 * and numbers become Double, so callers must cast before use.
 */
data class RentalRate (

        @SerializedName("exchangeRates")
        val exchangeRates: Any?,

        @SerializedName("totalCharge")
        val totalCharge: GroundAmount,

        @SerializedName("rentalCharge")
        val rentalCharge: GroundAmount?,

        @SerializedName("dailyCharge")
        val dailyCharge: GroundAmount?,

        @SerializedName("payNow")
        val payNow: GroundAmount,

        @SerializedName("payAtDesk")
        val payAtDesk: GroundAmount,

        @SerializedName("base")
        val base: GroundAmount,

        @SerializedName("feesSummary")
        val feesSummary: FeesSummary,

        @SerializedName("extensions")
        val extensions: Extensions,

        @SerializedName("userChargedMsg")
        val userChargedMsg: String?,

        @SerializedName("discount")
        val discount: DiscountAmount?,

        @SerializedName("cashBack")
        val cashBack: Any?,

        @SerializedName("extraInfoSummary")
        val extraInfoSummary: Any?,

        @SerializedName("noUnderAgeFee")
        val noUnderAgeFee: Boolean?,

        @SerializedName("tip")
        val tip: Any?,

        @SerializedName("vip")
        val vip: Any?,

        @SerializedName("isNet")
        val isNet: Boolean?,

        @SerializedName("canApplyMarkup")
        val canApplyMarkup: Boolean?,

        @SerializedName("infoMoR")
        val infoMoR: Any?,

        @SerializedName("vehicleCharge")
        val vehicleCharge: Any?,

        @SerializedName("markupRate")
        val markupRate: Any?
)
