/*
 * Null fallbacks, either computed lazily or given as a value.
 */
package com.eldevan.ktx

fun <T> T?.orElse(lazyT: () -> T): T = this ?: lazyT()

fun <T> T?.orElse(t: T): T = this ?: t
