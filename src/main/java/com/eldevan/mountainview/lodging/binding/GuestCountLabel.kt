/*
 * Turns a passenger type and its count into a localized plural label, either the adult or the
 * child string, read through the label view's resources; the count picks the plural form and is
 * also the printed number.
 */
package com.eldevan.mountainview.lodging.binding

import android.widget.TextView
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.PassengerType

class GuestCountLabel(private val houseguestsLabel: TextView) : Function1<Map.Entry<PassengerType, Int>, String> {
    override fun invoke(entry: Map.Entry<PassengerType, Int>) = with(entry) {
        houseguestsLabel.context.resources.getQuantityString(
            when(key) {
                PassengerType.ADULT -> R.plurals.adult
                PassengerType.CHILD -> R.plurals.child
            },
            value,
            value,
        )
    }
}
