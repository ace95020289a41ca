/*
 * Names the loader view model contract that maps PurchaseParams to a ShareableItinerary.
 */
package com.eldevan.mountainview.air.book.steps.purchase

import com.eldevan.mountainview.air.book.steps.loader.BookingStepLoaderViewModel

interface CompletePurchaseLoaderViewModel : BookingStepLoaderViewModel<PurchaseParams, ShareableItinerary>
