/*
 * Steps to the next enum constant, wrapping around.
 */
package com.eldevan.mountainview.extensions

/**
 * With three constants, ordinal 2 gives index 0.
 */
inline fun <reified T: Enum<T>> T.next() = enumValues<T>().let { it[(ordinal + 1) % it.size] }
