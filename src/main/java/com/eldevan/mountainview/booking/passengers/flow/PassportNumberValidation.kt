package com.eldevan.mountainview.booking.passengers.flow

/**
 * The passport number rule of the project's zza.isValidPassportNumber, whose class the maps
 * library's own zza hides. Hyphens and dots are removed first, so "A-1.B" passes.
 */
internal fun isValidPassportNumber(passportNumber: String): Boolean =
    passportNumber.replace(Regex("[-.]"), "").matches(Regex("^[a-zA-Z\\d]+$"))
