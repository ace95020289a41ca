/*
 * Safe cast helper that returns null instead of throwing on mismatch.
 */
package com.eldevan.ktx

inline fun <reified T> Any.castOrNull(): T? = this as? T
