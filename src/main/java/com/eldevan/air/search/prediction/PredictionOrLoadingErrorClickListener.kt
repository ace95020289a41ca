/*
 * Handles a click either by running a Prediction's price-freeze CTA or by cancelling a
 * missed-connection rebooking load error.
 */
package com.eldevan.air.search.prediction

import android.view.View
import com.eldevan.air.missedconnectionrebook.flightlist.State.LoadingError as RebookLoadingError

class PredictionOrLoadingErrorClickListener(private val value: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // classId selects which of the two merged click handlers runs
        when (classId) {
            // Either the price-freeze copy or its callback may be null, and then the click does
            // nothing.
            0 -> {
                (value as State.Prediction).priceFreezeCopy?.onCtaClicked?.invoke()
            }

            else -> {
                (value as RebookLoadingError).cancel()
            }
        }
    }
}
