/*
 * No-argument function that calls the callback with its stored argument.
 */
package com.eldevan.mountainview.mvi.utils

data class ParameterizedCallback1<T>(
    val arg: T,
    val callback: (T) -> Unit
) : () -> Unit {

    override fun invoke() = callback(arg)
}
