package com.eldevan.mountainview.mvi.utils

/**
 * Binds [arg] as the first argument of [callback], leaving a one-argument function.
 */
data class CurriedCallback2<T, U, R>(
    override val arg: T,
    override val callback: (T, U) -> R
) : (U) -> R, CurriedCallback {

    /**
     * Equal arg and callback make equal wrappers; (f curry 1)(2) calls f(1, 2).
     */
    override fun invoke(p1: U) = callback(arg, p1)
}
