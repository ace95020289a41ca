/*
 * Declares how a new user is registered from contact and name details, with completion or failure
 * reported through a Completable.
 */
package com.eldevan.user.login

import io.reactivex.Completable

interface UserRegistrationManager {
    data class Credentials(
        val emailAddress: String,
        val firstName: String,
        val lastName: String,
        val countryCode: String,
        val phoneNumber: String
    )

    fun register(credentials: Credentials): Completable
}
