/*
 * Sealed session states of a user, each carrying an Id; only LoggedIn holds profile details.
 */
package com.eldevan.user

sealed class User : UserTraits {

    data class Id(val value: String)

    data class Anonymous(override val id: Id) : User()

    data class Loading(override val id: Id) : User()

    data class LoggedIn(
            override val id: Id,
            val email: String,
            val phoneNumber: String,
            val givenName: String,
            val surname: String,
            val countryCode: String
    ) : User()

    /**
     * Loading also counts as logged in here.
     */
    fun isLoggedIn() = this is LoggedIn || this is Loading

}
