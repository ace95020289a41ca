/*
 * No-argument function object that does nothing and returns Unit.
 */
package com.eldevan.mountainview.air.book.steps.loader

internal object BlockAction : () -> Unit {
    override fun invoke(): Unit = Unit
}
