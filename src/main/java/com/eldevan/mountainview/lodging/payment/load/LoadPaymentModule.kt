package com.eldevan.mountainview.lodging.payment.load

import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.LodgingScopes
import org.koin.dsl.module

val loadPaymentModule = module {
    factory<LoadPaymentViewModel> {
        // The fragment comes second, after its activity (as the fragment's scoped injection passes
        // them); as owner, repeated lookups return the same ViewModel.
        val fragment: LoadPaymentFragment = it[1]
        ViewModelProvider(fragment, LoadPaymentViewModelFactory(this, fragment, it)).get(ViewModel::class.java)
    }
    scope(LodgingScopes.bookHotel) {
        factory<LoadPaymentTracker> { LoadPaymentTrackerImpl(get(), get(), get()) }
    }
}
