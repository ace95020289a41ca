/*
 * Adapts a BaseMviViewModel to the Android view model type, which ViewModelProvider can store. It
 * fixes the state to State<BookingStepError> and the effect to the booking step loader effect over
 * passengers and PriceQuoteLoaderResult.
 */
package com.eldevan.mountainview.air.book.rebooking.quote

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate.WithBookingParams
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.passengers.api.Passenger

/**
 * The model's types are wildcards, so the compiler does not check that they agree with these type
 * arguments, and the intent type is Any.
 */
class ViewModel(
        model: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State<BookingStepError>, Effect<WithBookingParams<List<Passenger>>, PriceQuoteLoaderResult, BookingStepError, BookingStepEffect>>(model), RebookingPriceQuoteLoaderViewModel
