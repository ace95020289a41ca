/*
 * Forwards a click to the NoForecast state's CTA handler; the state must be NoForecast.
 */
package com.eldevan.air.search.prediction

import android.view.View

class NoForecastCtaClickListener(
    private val state: State
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (state as NoForecast).onCtaClicked()
    }

}
