/*
 * Defines the loader contract for the rebooking price quote step, which takes a passenger list and
 * produces a PriceQuoteLoaderResult.
 */
package com.eldevan.mountainview.air.book.rebooking.quote

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModel
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.passengers.api.Passenger

interface RebookingPriceQuoteLoaderViewModel : BookingStepLoaderViewModel<List<Passenger>, PriceQuoteLoaderResult>
