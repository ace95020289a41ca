/*
 * Extends Gender's M and F with UNSPECIFIED, coded "X", and keeps NONE as the empty code.
 * fromString and toString round-trip each constant. toGender folds UNSPECIFIED into Gender.NONE,
 * so "X" taken to Gender and back gives NONE.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.content.Context

import com.eldevan.mountainview.play.R

enum class InclusiveGender(var displayResId: Int) {
    NONE(0),
    FEMALE(R.string.female),
    MALE(R.string.male),
    UNSPECIFIED(R.string.unspecified);

    /**
     * Returns null for NONE, whose resource id 0 means there is no label.
     */
    fun toDisplayString(context: Context) = when (displayResId == 0) {
        true -> null
        else -> context.resources.getString(displayResId)
    }

    fun toGender() = when (this) {
        MALE -> Gender.MALE
        FEMALE -> Gender.FEMALE
        else -> Gender.NONE
    }

    override fun toString() = when (this) {
        MALE -> "M"
        FEMALE -> "F"
        UNSPECIFIED -> "X"
        else -> ""
    }

    companion object {
        fun fromString(str: String): InclusiveGender {
            return when (str) {
                "M" -> MALE
                "F" -> FEMALE
                "X" -> UNSPECIFIED
                else -> NONE
            }
        }
    }
}
