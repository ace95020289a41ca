package com.eldevan.remote_ui.payment

import kotlinx.coroutines.flow.Flow

/**
 * Login state for the payments screen, so that adding a payment can resume once the user has
 * logged in.
 */
interface LoginEventToPaymentModuleProvider {
    fun isLoggedInObservable(): Flow<Boolean>
}
