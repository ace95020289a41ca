/*
 * Binds the generic loader view model to booking-step types, leaving only the step's PARAMS and
 * RESULT open to implementers.
 */
package com.eldevan.mountainview.air.book.steps.loader

import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

interface BookingStepLoaderViewModel<PARAMS : Any, RESULT : Any> :
    LoaderViewModel<BookingStepLoaderViewModelDelegate.WithBookingParams<PARAMS>, RESULT, BookingStepError, BookingStepEffect>
