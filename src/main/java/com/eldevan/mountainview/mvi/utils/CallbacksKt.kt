/*
 * Binds every argument of a one-, two- or three-argument callback, returning a no-argument
 * function; Java sees each overload as runWith.
 */
@file:JvmName("CallbacksKt")

package com.eldevan.mountainview.mvi.utils

@JvmName("runWith")
fun <T> ((T) -> Unit).runWith(arg: T) = ParameterizedCallback1(arg, this)

@JvmName("runWith")
fun <T, U> ((T, U) -> Unit).runWith(arg1: T, arg2: U) = ParameterizedCallback2(arg1 to arg2, this)

@JvmName("runWith")
fun <T, U, V> ((T, U, V) -> Unit).runWith(arg1: T, arg2: U, arg3: V) = ParameterizedCallback3(Triple(arg1, arg2, arg3), this)
