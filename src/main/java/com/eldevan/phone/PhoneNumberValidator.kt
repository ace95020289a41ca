/*
 * Checks whether a number could be valid for a region.
 */
package com.eldevan.phone

interface PhoneNumberValidator {
    fun isPossibleNumber(regionCode: String, phoneNumber: CharSequence): Boolean
}
