/*
 * Calls the callback with the stored pair's first then second value.
 */
package com.eldevan.mountainview.mvi.utils

data class ParameterizedCallback2<T, U>(
    val arg: Pair<T, U>,
    val callback: (T, U) -> Unit
) : () -> Unit {

    override fun invoke() = callback(arg.first, arg.second)
}
