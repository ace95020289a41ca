/*
 * Sign-up effects: the user already exists, or registration is requested with the entered details.
 */
package com.eldevan.user.registration.onestep

sealed class Effect {
    object ExistingUser : Effect()
    data class RequestRegistration(
        val emailAddress: String,
        val firstName: String,
        val lastName: String,
        val countryCode: String,
        val phoneNumber: String
    ) : Effect()
}
