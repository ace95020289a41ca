/*
 * Forwards a click to the Prediction state's filter banner to change filters; does nothing without
 * a banner.
 */
package com.eldevan.air.search.prediction

import android.view.View

class PredictionChangeFiltersClickListener(
    private val state: State
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (state as State.Prediction).filterBanner?.changeFilters()
    }
}
