/*
 * Receives either the details entered for a new registration or a signal that the user already has
 * an account.
 */
package com.eldevan.mountainview.user.registration

interface RegistrationCoordinator {

    fun onRegistrationRequested(
        emailAddress: String,
        firstName: String,
        lastName: String,
        countryCode: String,
        phoneNumber: String
    )

    fun onExistingUser()
}
