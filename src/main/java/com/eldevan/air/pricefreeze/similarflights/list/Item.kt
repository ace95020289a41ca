/*
 * List rows: a single header object, or a rated slice paired with its selection callback.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import com.eldevan.air.models.shopping.RatedSlice

sealed class Item {
    object Header : Item()

    data class SelectableSlice(val ratedSlice: RatedSlice, val onSelect: () -> Unit) : Item()
}
