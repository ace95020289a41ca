package com.eldevan.mountainview.lodging.payment.load

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import org.koin.dsl.module

val loadPaymentModule = module {
    factory<LoadPaymentViewModel> {
        // The fragment must be the first parameter; as owner, repeated lookups return the same
        // ViewModel.
        val fragment: LoadPaymentFragment = it[0]
        ViewModelProvider(fragment, LoadPaymentViewModelFactory(this, fragment, it)).get(ViewModel::class.java)
    }
    scope(LodgingScopes.bookHotel) {
        factory<LoadPaymentTracker> { LoadPaymentTrackerImpl(get(), get(), get()) }
    }
}
