/*
 * Binds the generic booking-step loader delegate to confirmation-details Params and
 * ConfirmationDetails results, passing every constructor argument unchanged to the base class. The
 * factory in this package builds it from services resolved out of the Koin scope, then calls load
 * on it.
 */
package com.eldevan.mountainview.air.book.steps.confirmationdetails

import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate

class ConfirmationDetailsLoaderViewModelDelegate(
    frozenPricesManager: FrozenPricesManager,
    bookingContextManager: BookingContextManager,
    params: Params,
    bookingExperimentsManager: BookingExperimentsManager,
    bookingStepErrorParser: BookingStepErrorParser,
    logger: Logger
) : BookingStepLoaderViewModelDelegate<Params, ConfirmationDetailsManagerModels.ConfirmationDetails>(
    frozenPricesManager,
    bookingContextManager,
    params,
    bookingExperimentsManager,
    bookingStepErrorParser,
    logger
)
