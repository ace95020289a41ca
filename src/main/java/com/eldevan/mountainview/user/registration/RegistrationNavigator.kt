/*
 * Declares registration's two navigation targets: the loader, fed with credentials, and legacy
 * sign-in.
 */
package com.eldevan.mountainview.user.registration

import com.eldevan.navigation.Navigator
import com.eldevan.user.login.UserRegistrationManager

interface RegistrationNavigator : Navigator {

    fun openRegistrationLoader(credentials: UserRegistrationManager.Credentials)

    fun openLegacySignIn()

}
