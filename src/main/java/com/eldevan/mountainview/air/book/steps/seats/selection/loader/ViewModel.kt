/*
 * Binds the shared MVI view model to the Android view-model lifecycle, using the seat loader's
 * generic types: any intent, a loader State carrying BookingStepError, and loader effects over
 * Unit booking params and a SeatMap.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel
import com.eldevan.air.seats.SeatMap
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.State
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError
import com.eldevan.mountainview.air.book.steps.loader.BookingStepEffect
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate.WithBookingParams

/**
 * Implementing SeatsSelectionLoaderViewModel lets the Koin factory hand this class out under that
 * interface.
 */
class ViewModel(
    baseMviViewModel: BaseMviViewModel<*, *, *>
) : AndroidMviViewModel<Any, State<BookingStepError>, Effect<WithBookingParams<Unit>, SeatMap, BookingStepError, BookingStepEffect>>(baseMviViewModel), SeatsSelectionLoaderViewModel
