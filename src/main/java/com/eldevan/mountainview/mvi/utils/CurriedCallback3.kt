package com.eldevan.mountainview.mvi.utils

/**
 * Binds [arg] as the first argument of [callback], leaving a two-argument function.
 */
data class CurriedCallback3<T, U, V, R>(
    override val arg: T,
    override val callback: (T, U, V) -> R
) : (U, V) -> R, CurriedCallback {

    /**
     * Example: (f curry 1)(2, 3) calls f(1, 2, 3).
     */
    override fun invoke(p1: U, p2: V) = callback(arg, p1, p2)
}
