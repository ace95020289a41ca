/*
 * Binds arguments to a lambda, returning a callback object that holds both.
 */
package com.eldevan.mountainview.mvi.utils

import kotlin.Triple

fun <T> ((T) -> Unit).runWith(param: T) = ParameterizedCallback1(this, param)
/**
 * Here the arguments go first, packed into a Pair, unlike the one-argument form.
 */
fun <T, U> ((T, U) -> Unit).runWith(paramT: T, paramU: U) =
    ParameterizedCallback2(paramT to paramU, this)

fun <T, U, V> ((T, U, V) -> Unit).runWith(paramT: T, paramU: U, paramV: V) =
    ParameterizedCallback3(Triple(paramT, paramU, paramV), this)
