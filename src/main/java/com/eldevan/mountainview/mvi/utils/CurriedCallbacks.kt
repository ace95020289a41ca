/*
 * Binds the first argument of a two- or three-parameter lambda, and compares the resulting
 * callbacks.
 */
@file:JvmName("CurriedCallbackKt")

package com.eldevan.mountainview.mvi.utils

/**
 * True only when other is a CurriedCallback whose arg and callback both compare equal.
 */
internal fun callbackEquals(callback: CurriedCallback, other: Any?): Boolean =
    other is CurriedCallback && callback.arg == other.arg && callback.callback == other.callback

fun <T, U, V, R> ((T, U, V) -> R).curry(param: T) = CurriedCallback3(param, this)
fun <T, U, R> ((T, U) -> R).curry(param: T) = CurriedCallback2(param, this)
