/*
 * Passes a view click to the error overlay's cancel callback, whichever view was clicked.
 */
package com.eldevan.air.search.prediction

import android.view.View

private class CancelClickListener(
    private val error: State.Overlay.Error
) : View.OnClickListener {

    override fun onClick(view: View) {
        error.onCancel.invoke()
    }
}
