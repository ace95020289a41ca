/*
 * Formats a passenger type and count as a pluralized label from the view's resources.
 */
package com.eldevan.air.missedconnectionrebook

import android.widget.TextView

import com.eldevan.air.models.PassengerType

class TravelerCountLabel(private val view: TextView) : (Pair<PassengerType, Int>) -> String {

    override fun invoke(pair: Pair<PassengerType, Int>): String {
        val (type, count) = pair

        val resources = view.context.resources

        // Types other than Adult and Child use the infant plurals.
        val plurals = when (type) {
            PassengerType.Adult -> R.plurals.adult
            PassengerType.Child -> R.plurals.child
            else -> R.plurals.infant
        }

        // count both chooses the plural form and fills its format argument.
        return resources.getQuantityString(plurals, count, count)
    }
}
