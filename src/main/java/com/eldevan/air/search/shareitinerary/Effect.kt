/*
 * Defines the two outcomes of loading a shared itinerary: the loaded trip with its solutions, or a
 * failure.
 */
package com.eldevan.air.search.shareitinerary

import com.eldevan.air.api.solutions.Solutions
import com.eldevan.air.models.shopping.Trip

sealed class Effect {
  data class LoadSuccess(val sharedTrip: Trip, val sharedSolutions: Solutions) : Effect()
  object LoadFailed : Effect()
}
