package com.eldevan.payments.api

import org.koin.dsl.module

val paymentsApiModule = module {
    // One shared PaymentsProvider; get() needs its argument declared in a loaded module.
    single { PaymentsProvider(get()) }
}
