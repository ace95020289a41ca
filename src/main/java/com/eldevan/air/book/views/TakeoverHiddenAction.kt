/*
 * Callback that reports a hidden takeover by passing false to onTakeoverSelection.
 */
package com.eldevan.air.book.views

class TakeoverHiddenAction(private val onTakeoverSelection: (Boolean) -> Unit) : () -> Unit {
    override fun invoke(): Unit = onTakeoverSelection(false)
}
