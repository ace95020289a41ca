/*
 * Supplies the confirmation text and booked itinerary as streams for the view model delegate.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Observable

interface BookingConfirmationManager {

  val confirmationContent: Observable<BookingConfirmationContent>
  val confirmedItinerary: Observable<Itinerary>
}
