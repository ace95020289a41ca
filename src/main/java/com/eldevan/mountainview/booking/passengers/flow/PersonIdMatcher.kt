/*
 * Predicate that matches a passenger to the given person when their id values are equal.
 */
package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.booking.passengers.api.Passenger
import com.eldevan.mountainview.booking.passengers.api.Person

internal class PersonIdMatcher(private val person: Person) : (Passenger) -> Boolean {

  public override fun invoke(passenger: Passenger): Boolean {
    return passenger.id == person.id
  }
}
