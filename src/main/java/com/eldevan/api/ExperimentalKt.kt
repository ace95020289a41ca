/*
 * Reads the value of a Success, or null for Failed.
 */
@file:JvmName("ExperimentalKt")

package com.eldevan.api

fun <T> Experimental<T>.getSuccessValue(): T? = (this as? Experimental.Success)?.value
