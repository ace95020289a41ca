/*
 * Validates profile fields by delegating each check to a separately injected Validator, so the
 * actual rules live in those objects.
 */
package com.eldevan.user.profile

class UserProfileManagerImpl(
        private val nameValidator: Validator<String>,
        private val emailAddressValidator: Validator<String>,
        private val phoneNumberValidator: Validator<String>

) : UserProfileManager {
    interface Validator<T> {
        fun isValid(value: T): Boolean
    }

    override fun isNameValid(name: String): Boolean = nameValidator.isValid(name)

    override fun isEmailAddressValid(emailAddress: String): Boolean = emailAddressValidator.isValid(emailAddress)

    /**
     * The phone validator receives the string unchanged, with no normalization here.
     */
    override fun isPhoneNumberValid(phoneNumber: String): Boolean = phoneNumberValidator.isValid(phoneNumber)
}
