/*
 * Koin module registering payments singletons; PaymentsProvider takes its dependency from Koin's
 * get().
 */
package com.eldevan.payments.api

import org.koin.dsl.module

val paymentsApiModule = module {
    single { PaymentsProvider(get()) }
    single<com.eldevan.payment.method.PaymentMethodManager> { com.eldevan.payment.method.PaymentMethodManagerImpl(com.eldevan.payment.method.PaymentMethodProviderImpl()) }
}
