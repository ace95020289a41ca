/*
 * Binds the post-booking view model to the Android MVI base class. State and effect logic is
 * handed to a PostBookingViewModelDelegate, built here from the content provider, shareable
 * itinerary and passenger list, and wrapped in a BaseMviViewModel.
 */
package com.eldevan.mountainview.air.book.lodgingtakeover.viewmodel

import com.eldevan.designsystem.ContentModelProvider
import com.eldevan.mountainview.air.book.steps.purchase.ShareableItinerary
import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

internal class ViewModel(
    val provider: ContentModelProvider,
    passengers: List<Passenger>,
    shareableItinerary: ShareableItinerary
) : AndroidMviViewModel<Any, State, Effect>(BaseMviViewModel(PostBookingViewModelDelegate(provider, shareableItinerary, passengers))), PostBookingViewModel
