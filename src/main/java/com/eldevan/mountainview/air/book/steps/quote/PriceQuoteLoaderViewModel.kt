/*
 * Fixes the generic booking-step loader view model to take a passenger list and produce a
 * PriceQuoteLoaderResult.
 */
package com.eldevan.mountainview.air.book.steps.quote

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModel
import com.eldevan.mountainview.booking.PriceQuoteLoaderResult
import com.eldevan.mountainview.booking.passengers.api.Passenger

interface PriceQuoteLoaderViewModel : BookingStepLoaderViewModel<List<Passenger>, PriceQuoteLoaderResult>
