/*
 * Click listener that runs the given error's onTryAgain callback on every click.
 */
package com.eldevan.air.search.flights.list

import android.view.View

internal class TryAgainClickListener(private val error: State.Error) : View.OnClickListener {
    override fun onClick(view: View) {
        error.onTryAgain.invoke()
    }
}
