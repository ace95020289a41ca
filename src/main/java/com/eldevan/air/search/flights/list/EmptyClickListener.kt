/*
 * Click listener whose onClick does nothing, so every click is ignored.
 */
package com.eldevan.air.search.flights.list

import android.view.View

internal class EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }

}
