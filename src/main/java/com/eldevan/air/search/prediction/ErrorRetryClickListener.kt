/*
 * Click listener that runs the error's onRetry callback and ignores the clicked view.
 */
package com.eldevan.air.search.prediction

import android.view.View

class ErrorRetryClickListener(val error: State.Overlay.Error) :
    View.OnClickListener {
    override fun onClick(v: View?) = run {
        error.onRetry.invoke()
    }
}
