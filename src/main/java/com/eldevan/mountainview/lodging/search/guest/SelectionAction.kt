/*
 * Runs one of three no-argument actions by type and returns its result: 0 sets an int state to -1,
 * 1 asks a trip cancellation activity's loader factory for a modal loader, and any other value
 * reads the selected day range from a map activity's search context.
 */
package com.eldevan.mountainview.lodging.search.guest

import androidx.compose.runtime.MutableIntState

import com.eldevan.air.cancel.cfar.scenario.CFarTripCancellationActivity
import com.eldevan.mountainview.lodging.impossiblyfast.map.LodgingMapActivity
import com.eldevan.mountainview.views.loading.Loader

// type selects which of the merged no-argument actions runs
public class SelectionAction(
  public val target: Any,
  public val type: Int
) : Function0<Any?> {
  public override fun invoke(): Any? {
    when (type)  {
      0 -> {
        val state = target  as MutableIntState
        // setIntValue returns Unit, so this branch yields Unit.
        return state.setIntValue(-1)
      }
      1 -> {
        val activity = target  as CFarTripCancellationActivity
        // The loader is created and returned to the caller, keyed by a fixed tag string.
        return activity.runningBunnyFactory.create("cfarTripCancelLoadingDialog", null, true, Loader.Behavior.Modal)
      }
      else -> {
        val mapActivity = target  as LodgingMapActivity
        return mapActivity.coordinator.searchHotelContext.selectedDayRange
      }
    }
  }
}
