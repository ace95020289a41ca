/*
 * Adapts a BaseMviViewModel into an Android MVI view model that serves as
 * CompletePurchaseLoaderViewModel. Its intents are typed Any and its state carries
 * BookingStepError. Its effects carry the wrapped PurchaseParams, the ShareableItinerary result,
 * BookingStepError and BookingStepEffect.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate.WithBookingParams

class CompletePurchaseViewModel(model: BaseMviViewModel<*, *, *>) :
    AndroidMviViewModel<Any, State<BookingStepError>, Effect<WithBookingParams<PurchaseParams>, ShareableItinerary, BookingStepError, BookingStepEffect>>(model), CompletePurchaseLoaderViewModel
