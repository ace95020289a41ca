/*
 * Orders watches by ascending travel departure date using compareValues, so two watches with the
 * same departure compare as zero.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.air.models.watches.Watch
import java.util.Comparator

class MapStateDateComparator<T> : Comparator<Watch> {
  override fun compare(first: Watch, second: Watch) =
    compareValues(first.travelDates.departure, second.travelDates.departure)
}
