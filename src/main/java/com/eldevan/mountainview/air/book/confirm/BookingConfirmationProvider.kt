/*
 * Source of the confirmation content and itinerary streams that the manager implementation reads
 * through.
 */
package com.eldevan.mountainview.air.book.confirm

import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import io.reactivex.Observable

interface BookingConfirmationProvider {

  val confirmationContent: Observable<BookingConfirmationContent>
  val itinerary: Observable<Itinerary>
}
