/*
 * Callback that reports a shown takeover by passing true to onTakeoverSelection.
 */
package com.eldevan.air.book.views

class TakeoverShownAction(private val onTakeoverSelection: (Boolean) -> Unit) : () -> Unit {
    override fun invoke(): Unit = onTakeoverSelection(true)
}
