/*
 * Dispatches on classId: zero forwards the argument to a wrapped function, while any other value
 * treats the target as a RouteReportActivity and stores the chosen trip type as forward tracking
 * info under the activity's uuid and parent uuid.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.activities.routefunnel.RouteReportActivity
import com.eldevan.mountainview.air.api.calendar.TripType

import rx.functions.Action1

class TripDetailAction5 constructor(target: Any, classId: Int) : Action1<Any?> {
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
        val activity = target as RouteReportActivity
        // true records OneWay and false records RoundTrip; a null or non-Boolean argument throws.
        val type = if (p1 as Boolean) TripType.OneWay else TripType.RoundTrip
        activity.forwardTrackingStore.putForwardTrackingInfo(activity.uuid, activity.parentUuid.orNull,
          "com.eldevan.mountainview.activities.ROUTE_REPORT.FLIGHT_TYPE", type)
      }
    }
  }
}
