/*
 * Wires the residence confirmation screen into the Android MVI layer by wrapping the delegate in a
 * BaseMviViewModel and exposing it as a ResidenceConfirmationViewModel.
 */
package com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel

import com.eldevan.mountainview.lodging.context.BookingHotelContext
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationViewModel.Effect
import com.eldevan.mountainview.lodging.insurance.residenceconfirmation.viewmodel.ResidenceConfirmationViewModel.State
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The offer comes from the booking context's price quote; when there is no quote or no insurance
 * offer, the delegate receives null.
 */
internal class ViewModel(
    bookingHotelContext: BookingHotelContext,
    residenceConfirmationContextManager: ResidenceConfirmationContextManager
) : AndroidMviViewModel<Any, ResidenceConfirmationViewModel.State, ResidenceConfirmationViewModel.Effect>(
        BaseMviViewModel(
                ResidenceConfirmationViewModelDelegate(
                        bookingHotelContext.priceQuote?.insuranceOffer,
                        residenceConfirmationContextManager
                )
        )
), ResidenceConfirmationViewModel
