package com.eldevan.phone

import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.PhoneNumberUtil

class PhoneNumberHelper(
) : CallingCodesManager,
    PhoneNumberFormatter,
    PhoneNumberValidator {

    /**
     * Returns false rather than throwing when the number cannot be parsed.
     */
    override fun isPossibleNumber(regionCode: String, phoneNumber: CharSequence): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        val number: Phonenumber.PhoneNumber? =
            try {
                // regionCode is only the default region, used when the number lacks a leading plus
                // and country code.
                phoneUtil.parse(phoneNumber as String, regionCode)
            } catch (e: NumberParseException) {
                null
            }

        // A possible number passes length checks, which is looser than full validity.
        return number?.let { phoneUtil.isPossibleNumber(it) } ?: false
    }
}
