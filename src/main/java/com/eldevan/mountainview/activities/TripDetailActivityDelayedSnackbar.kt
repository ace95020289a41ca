/*
 * Suspends for 500 ms without blocking the thread, then has the creator make a snackbar on the
 * activity's android.R.id.content view and shows it.
 */
package com.eldevan.mountainview.activities

import android.view.View
import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.helpers.make
import kotlinx.coroutines.delay

internal suspend fun showDelayedSnackbar(
  snackbarCreator: SnackbarCreator,
  activity: TripDetailActivity
) {
  delay(500L)

  val content = activity.findViewById<View>(android.R.id.content)
  snackbarCreator.make(content).show()
}
