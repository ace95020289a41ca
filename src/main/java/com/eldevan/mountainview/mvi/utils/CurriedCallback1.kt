/*
 * Wraps a callback together with one fixed argument so it can be called with no arguments;
 * equality beyond type is decided by callbackEquals.
 */
package com.eldevan.mountainview.mvi.utils

internal data class CurriedCallback1<T, R>(
    override val arg: T,
    override val callback: (value: T) -> R
) : CurriedCallback, () -> R {
    override operator fun invoke() = callback(arg)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return callbackEquals(this, other)
    }
}
