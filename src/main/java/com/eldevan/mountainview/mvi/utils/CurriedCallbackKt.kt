/*
 * Infix helpers fixing a callback's first argument: f curry 1 yields u -> f(1, u).
 */
@file:JvmName("CurriedCallbackKt")

package com.eldevan.mountainview.mvi.utils

@JvmName("curry")
infix fun <T, U, R> ((T, U) -> R).curry(arg: T) = CurriedCallback2(arg, this)

@JvmName("curry")
infix fun <T, U, V, R> ((T, U, V) -> R).curry(arg: T) = CurriedCallback3(arg, this)
