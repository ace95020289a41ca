/*
 * Three screen states. Success carries the loaded lodgings and the stay dates the delegate was
 * built with.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging

sealed class State {
  object Loading : State()
  object Failure : State()
  data class Success(
      val lodgings: List<Lodging>,
      val stayDates: TravelDates?
  ) : State()
}
