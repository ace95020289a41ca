/*
 * Extends the seats selection context with a reset operation.
 */
package com.eldevan.mountainview.air.book.steps.seats

interface ShoppingSeatsSelectionContext: SeatsSelectionContext {

    fun reset()
}
