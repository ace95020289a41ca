package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.common.loader.LoaderViewModel
import com.eldevan.mountainview.air.book.steps.error.errors.BookingStepError

/**
 * Fixes the loader's types to purchase params, itinerary result and booking-step error.
 */
interface CompletePurchaseLoaderViewModel : LoaderViewModel<PurchaseParams, ShareableItinerary, BookingStepError>
