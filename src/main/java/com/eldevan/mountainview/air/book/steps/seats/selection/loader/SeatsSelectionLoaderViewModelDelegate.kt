/*
 * Fixes the generic booking-step loader delegate to a Unit input and a SeatMap result. Each
 * dependency passes straight to the base class unchanged, and the class adds no behaviour of its
 * own.
 */
package com.eldevan.mountainview.air.book.steps.seats.selection.loader

import com.eldevan.air.pricefreeze.frozen.FrozenPricesManager
import com.eldevan.air.search.BookingExperimentsManager
import com.eldevan.air.seats.SeatMap
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.book.BookingContextManager
import com.eldevan.mountainview.air.book.steps.error.BookingStepErrorParser
import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModelDelegate

/**
 * Loading, error parsing and logging all come from BookingStepLoaderViewModelDelegate; inputData
 * is always Unit here because this step takes no input.
 */
class SeatsSelectionLoaderViewModelDelegate(
    frozenPricesManager: FrozenPricesManager,
    contextManager: BookingContextManager,
    inputData: Unit,
    experimentsManager: BookingExperimentsManager,
    errorParser: BookingStepErrorParser,
    logger: Logger
) : BookingStepLoaderViewModelDelegate<Unit, SeatMap>(
    frozenPricesManager,
    contextManager,
    inputData,
    experimentsManager,
    errorParser,
    logger
)
