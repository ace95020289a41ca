/*
 * Holds the activity and the starter that the coordinator uses to launch remote UI link screens.
 */
package com.eldevan.mountainview.homes.cross.sell.views.flights.core

import androidx.appcompat.app.AppCompatActivity
import com.eldevan.navigation.ActivityStarter

internal class HomesFlightWatchCrossSellNavigator(
    val activity: AppCompatActivity,
    val activityStarter: ActivityStarter
)
