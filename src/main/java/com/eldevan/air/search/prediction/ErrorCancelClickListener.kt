/*
 * Click listener that runs the error's onCancel callback and ignores the clicked view.
 */
package com.eldevan.air.search.prediction

import android.view.View

class ErrorCancelClickListener(val error: State.Overlay.Error) :
    View.OnClickListener {
    override fun onClick(v: View?) = run {
        error.onCancel.invoke()
    }
}
