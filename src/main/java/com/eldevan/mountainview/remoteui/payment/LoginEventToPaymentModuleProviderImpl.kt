/*
 * Gives the payment module the user manager's login state as a Flow of Booleans, passed through
 * unchanged.
 */
package com.eldevan.mountainview.remoteui.payment

import com.eldevan.remote_ui.payment.LoginEventToPaymentModuleProvider
import com.eldevan.user.UserManager
import kotlinx.coroutines.flow.Flow

class LoginEventToPaymentModuleProviderImpl(private val userManager: UserManager) :
    LoginEventToPaymentModuleProvider {

    override fun isLoggedInObservable(): Flow<Boolean> = userManager.isLoggedIn
}
