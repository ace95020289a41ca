/*
 * Calls the callback with the stored triple's first, second and third values.
 */
package com.eldevan.mountainview.mvi.utils

data class ParameterizedCallback3<T, U, V>(
    val arg: Triple<T, U, V>,
    val callback: (T, U, V) -> Unit
) : () -> Unit {

    override fun invoke() = callback(arg.first, arg.second, arg.third)
}
