/*
 * Registers a Koin factory that gets ResidenceConfirmationViewModel for a fragment through
 * ViewModelProvider, so the instance lives in that fragment's ViewModelStore and later requests
 * for the same fragment return it. It is built from the BookingHotelContext and the
 * ResidenceConfirmationContextManager that Koin resolves.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import org.koin.dsl.bind
import org.koin.dsl.module

val residenceConfirmationViewModelKoinModule = module {
    // The Activity parameter is ignored. Only the fragment decides where the instance is stored.
    factory<ResidenceConfirmationViewModel> { (_: Activity, fragment: Fragment) ->
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // The cast holds because the provider below is only ever asked for
            // ViewModel::class.java.
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                return ViewModel(
                    get<BookingHotelContext>(),
                    get<ResidenceConfirmationContextManager>()
                ) as T
            }
        })[ViewModel::class.java]
    } bind ResidenceConfirmationViewModel::class
}
