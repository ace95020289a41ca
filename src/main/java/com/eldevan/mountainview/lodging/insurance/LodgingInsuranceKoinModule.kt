/*
 * Koin factory that builds the insurance view model for a given activity. It reads the insurance
 * offer from the current booking context and wraps it with the other dependencies in a delegate.
 * It then gets the ViewModel from a ViewModelProvider scoped to that activity.
 */
package com.eldevan.mountainview.lodging.insurance

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationContextManager
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceViewModel
import com.eldevan.mountainview.lodging.insurance.viewmodel.LodgingInsuranceViewModelDelegate
import com.eldevan.user.UserManager
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val lodgingInsuranceViewModelKoinModule = module {
    factory<LodgingInsuranceViewModel> { params ->
        val (activity: AppCompatActivity) = params
        val bookingHotelContext: BookingHotelContext = get()
        val insuranceOffer = bookingHotelContext.priceQuote?.insuranceOffer
        val delegate =
                LodgingInsuranceViewModelDelegate(
                        insuranceOffer,
                        get<ResidenceConfirmationContextManager>(),
                        get<BookingHotelContext> { parametersOf(activity) },
                        get<UserManager> { params }
                )

        ViewModelProvider(activity, ViewModelFactory(delegate)).get(com.eldevan.mountainview.lodging.insurance.ViewModel::class.java)
    }
}
