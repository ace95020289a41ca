package com.eldevan.user.profile

interface UserProfileManager {
    fun isNameValid(name: String): Boolean
    fun isEmailAddressValid(emailAddress: String): Boolean

    /**
     * Takes the number in international form, with its leading plus and calling code.
     */
    fun isPhoneNumberValid(phoneNumber: String): Boolean
}
