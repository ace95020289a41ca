/*
 * Untyped mapper: kind 0 returns the trackable of travel dates, and any other kind returns a saved
 * item's current value.
 */
package com.eldevan.mountainview.activities.routefunnel

import com.eldevan.air.models.TravelDates
import com.eldevan.mountainview.utils.SavedItem
import rx.functions.Func1

class TravelDatesOrSavedItemMapper(private val kind: Int) : Func1<Any, Any?> {
    override fun call(value: Any): Any? {
        return when (kind) {
            0 -> (value as TravelDates).trackable
            else -> (value as SavedItem<*>).currentValue
        }
    }
}
