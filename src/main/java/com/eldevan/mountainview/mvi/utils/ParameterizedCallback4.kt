/*
 * Stores four arguments as separate fields and passes them to the callback in declaration order.
 */
package com.eldevan.mountainview.mvi.utils

data class ParameterizedCallback4<T, U, V, X>(
    val firstArg: T,
    val secondArg: U,
    val thirdArg: V,
    val fourthArg: X,
    val callback: (T, U, V, X) -> Unit
) : () -> Unit {

    override fun invoke() = callback(firstArg, secondArg, thirdArg, fourthArg)
}
