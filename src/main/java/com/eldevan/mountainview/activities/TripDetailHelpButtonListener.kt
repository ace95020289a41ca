/*
 * Passes the activity's itinerary first to tracker.onTappedHelpButton, then to
 * selfServeCoordinator.getHelp, whenever a view invokes it.
 */
package com.eldevan.mountainview.activities

import android.view.View
import kotlin.Unit

internal class TripDetailHelpButtonListener(
  private val activity: TripDetailActivity
) : (View) -> Unit {

  override fun invoke(view: View) {
    activity.tracker.onTappedHelpButton(activity.itinerary)
    activity.selfServeCoordinator.getHelp(activity.itinerary)
  }
}
