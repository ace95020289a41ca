/*
 * Contract for recording that the user chose an error action the app cannot handle.
 */
package com.eldevan.mountainview.air.book.steps.error

import com.eldevan.error.DetailedServerException

interface ErrorActionButtonTracker {
    fun trackUnsupportedErrorAction(errorAction: DetailedServerException.ErrorActionTrackable)
}
