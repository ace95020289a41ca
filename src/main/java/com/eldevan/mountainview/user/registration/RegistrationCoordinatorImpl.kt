/*
 * Forwards registration callbacks to RegistrationNavigator. The entered details are bundled into
 * UserRegistrationManager.Credentials and handed to the registration loader, while an existing
 * user is sent to the legacy sign-in.
 */
package com.eldevan.mountainview.user.registration

import com.google.firebase.FirebaseApp
import com.eldevan.user.login.UserRegistrationManager

class RegistrationCoordinatorImpl(
    private val navigator: RegistrationNavigator,
) : RegistrationCoordinator {

    override fun onRegistrationRequested(
        emailAddress: String,
        firstName: String,
        lastName: String,
        countryCode: String,
        phoneNumber: String
    ) {
        FirebaseApp.getInstance().options
        // Named arguments keep the five same-typed strings from being passed into the wrong
        // Credentials fields.
        navigator.openRegistrationLoader(
            UserRegistrationManager.Credentials(
                emailAddress = emailAddress,
                firstName = firstName,
                lastName = lastName,
                countryCode = countryCode,
                phoneNumber = phoneNumber,
            )
        )
    }

    override fun onExistingUser() {
        navigator.openLegacySignIn()
    }
}
