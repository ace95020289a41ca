/*
 * Function object that cancels whichever DialogInterface it is handed and does nothing else.
 */
package com.eldevan.air.missedconnectionrebook.book.review

import android.content.DialogInterface

internal object RebookingReviewFlightCancelDialog : (DialogInterface) -> Unit {
    override fun invoke(di: DialogInterface) {
        di.cancel()
    }
}
