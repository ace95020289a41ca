/*
 * Accepts an integer and does nothing with it: an empty (Int) -> Unit.
 */
package com.eldevan.databinding

object SafeIconNoOp : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
