/*
 * Two-valued gender with an empty NONE that converts to and from the codes "M" and "F", and any
 * other string parses to NONE. NONE has resource id 0, so it has no label, and toInclusiveGender
 * maps each constant to its same-named InclusiveGender.
 */
package com.eldevan.mountainview.booking.passengers.api

import com.eldevan.mountainview.play.R

enum class Gender(var displayResId: Int) {
    NONE(0),
    FEMALE(R.string.female),
    MALE(R.string.male);

    fun toInclusiveGender() = when (this) {
        MALE -> InclusiveGender.MALE
        FEMALE -> InclusiveGender.FEMALE
        NONE -> InclusiveGender.NONE
    }

    override fun toString() = when (this) {
        MALE -> "M"
        FEMALE -> "F"
        else -> ""
    }

    companion object {
        fun fromString(str: String): Gender {
            return when (str) {
                "M" -> MALE
                "F" -> FEMALE
                else -> NONE
            }
        }
    }
}
