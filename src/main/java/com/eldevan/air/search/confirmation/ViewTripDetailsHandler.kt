/*
 * A click callback that calls viewTripDetails on the fragment's delegate, whichever view was
 * clicked.
 */
package com.eldevan.air.search.confirmation

import android.view.View
import com.eldevan.mountainview.booking.confirmation.ConfirmationFragment

internal class ViewTripDetailsHandler(
  private val fragment: ConfirmationFragment,
) : Function1<View, Unit> {
  override fun invoke(v: View) {
    fragment.delegate.viewTripDetails()
  }
}
