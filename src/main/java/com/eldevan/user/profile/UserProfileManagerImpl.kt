package com.eldevan.user.profile

class UserProfileManagerImpl(
        private val nameValidator: Validator<String>,
        private val emailAddressValidator: Validator<String>,
        private val phoneNumberValidator: Validator<String>

) : UserProfileManager {
    interface Validator<T>

}
