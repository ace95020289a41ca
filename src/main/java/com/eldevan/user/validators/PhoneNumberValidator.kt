package com.eldevan.user.validators

import com.eldevan.user.profile.UserProfileManagerImpl
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Plugs into UserProfileManagerImpl as its Validator over String input.
 */
class PhoneNumberValidator : UserProfileManagerImpl.Validator<String> {
    /**
     * The number must carry its calling code ("+15551234567"); it is valid when its length fits
     * that country's numbers.
     */
    override fun isValid(value: String): Boolean {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            phoneUtil.isPossibleNumber(phoneUtil.parse(value, null))
        } catch (e: NumberParseException) {
            false
        }
    }
}
