/*
 * Binds the confirmation details loader contract to the Android MVI base class by wrapping an
 * existing model. It declares no body and only fixes the generic types.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate.WithBookingParams

/**
 * State is typed by BookingStepError, and effects are typed by booking params, loaded
 * ConfirmationDetails, BookingStepError and BookingStepEffect.
 */
class ViewModel(model: BaseMviViewModel<*, *, *>) : AndroidMviViewModel<Any, State<BookingStepError>, Effect<WithBookingParams<Params>, ConfirmationDetailsManagerModels.ConfirmationDetails, BookingStepError, BookingStepEffect>>(model),
    ConfirmationDetailsLoaderViewModel
