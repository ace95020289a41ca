/*
 * Forwards both streams from the provider on each property read, with no caching or
 * transformation. confirmedItinerary reads the provider's itinerary.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Observable

class BookingConfirmationManagerImpl(

  private val provider: BookingConfirmationProvider

) : BookingConfirmationManager {

  override val confirmationContent: Observable<BookingConfirmationContent>
    get() = provider.confirmationContent

  override val confirmedItinerary: Observable<Itinerary>
    get() = provider.itinerary

}
