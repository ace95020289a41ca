/*
 * Uses the same classId dispatch: zero invokes the wrapped function, and any other value treats
 * the target as a RouteReportActivity and hands the argument's TravelDates to a
 * TravelDatesTrackingAction built for that activity.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.activities.routefunnel.TravelDatesTrackingAction
import com.eldevan.air.models.TravelDates
import com.eldevan.mountainview.utils.Option

import rx.functions.Action1

class TripDetailAction6 constructor(target: Any, classId: Int) : Action1<Any?> {
  private val classId: Int
  private val target: Any

  init {
    this.classId = classId
    this.target = target
  }

  @Override
  public override fun call(p1: Any?): Unit {
    when (classId) {
      0 -> (target as Function1<Any?, Unit>).invoke(p1)
      else -> {
        // The argument must be an Option of TravelDates, whose contents reach the tracking action
        // through foreach.
        val activity = target as RouteReportActivity
        (p1 as Option<TravelDates>).foreach(TravelDatesTrackingAction(activity))
      }
    }
  }
}
