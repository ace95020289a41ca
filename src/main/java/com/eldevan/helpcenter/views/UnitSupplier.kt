/*
 * A function object that takes no arguments and returns Unit.
 */
package com.eldevan.helpcenter.views

class UnitSupplier : () -> Unit {
    override fun invoke() = Unit
}
