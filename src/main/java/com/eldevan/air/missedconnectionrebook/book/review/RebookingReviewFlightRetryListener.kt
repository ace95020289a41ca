/*
 * Click listener that runs the error overlay's retry callback, whichever view was clicked.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import android.view.View

class RebookingReviewFlightRetryListener(private val error: State.Overlay.Error) :
    View.OnClickListener {
    override fun onClick(v: View) {
        error.retry.invoke()
    }
}
