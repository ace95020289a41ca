/*
 * Dismisses one of two dialogs on click; classId 0 means target is a SortOptionsDialog, and any
 * other value means a BookOriginalFlightModal.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import android.view.View
import com.eldevan.air.pricefreeze.alternativeflights.bookoriginal.BookOriginalFlightModal

class SortOptionsClickListener(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The target must match the type that classId selects, or the cast throws
        // ClassCastException on click.
        when (classId) {
            0 -> (target as SortOptionsDialog).dismiss()

            else -> (target as BookOriginalFlightModal).dismiss()
        }
    }
}
