/*
 * Passes a view click to the error overlay's retry callback, whichever view was clicked.
 */
package com.eldevan.air.search.prediction

import android.view.View

private class RetryClickListener(
    private val error: State.Overlay.Error
) : View.OnClickListener {

    override fun onClick(view: View) {
        error.onRetry.invoke()
    }
}
