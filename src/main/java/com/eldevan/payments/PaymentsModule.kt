/*
 * Registers four payment managers as Koin singletons, so each is built once on first request and
 * then shared.
 */
package com.eldevan.payments

import com.eldevan.payments.managers.AddPaymentMethodManager
import com.eldevan.payments.managers.GetPaymentMethodsManager
import com.eldevan.payments.managers.InstallmentsManager
import com.eldevan.payments.managers.OpenSessionManager
import org.koin.dsl.module

val paymentsModule = module {
    single { AddPaymentMethodManager(get()) }
    // Each get() is resolved by Koin from the constructor parameter's type.
    single { GetPaymentMethodsManager(get(), get()) }
    single { InstallmentsManager(get()) }
    single { OpenSessionManager(get()) }
}
