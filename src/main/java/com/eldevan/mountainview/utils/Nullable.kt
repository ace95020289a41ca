/*
 * Extension that wraps any receiver in an Option through Option.of.
 */
package com.eldevan.mountainview.utils

fun <T> T.toOption(): Option<T> = Option.of(this)
