/*
 * Dismisses the sorting dialog on any click of its view.
 */
package com.eldevan.air.search.flights

import android.view.View

class DismissOnClickListener(private val dialog: FlightsSortingViewDialog): View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
