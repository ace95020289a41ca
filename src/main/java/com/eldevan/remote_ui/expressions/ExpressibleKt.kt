/*
 * These helpers turn Expressible values into lazy results without thread locking, and wrap a plain
 * value with getExpressible; the JvmName functions give Java callers static access.
 */
@file:JvmName("ExpressibleKt")

package com.eldevan.remote_ui.expressions

/**
 * A null receiver yields null; an Expression variant throws ClassCastException on first access.
 */
fun <T> Expressible<T>?.asEvaluatedNullable(): Lazy<T?> =
    lazy(LazyThreadSafetyMode.NONE) { (this as Expressible.Value<T>?)?.value }

fun <T> Expressible<T>.asEvaluatedNonNullable(): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { (this as Expressible.Value<T>).value }

/**
 * Every element must be a Value, or the first access throws ClassCastException.
 */
fun <T> List<Expressible<T>>.asEvaluated(): Lazy<List<T>> =
    lazy(LazyThreadSafetyMode.NONE) { map { (it as Expressible.Value<T>).value } }

fun <T> T.getExpressible(): Expressible<T> = Expressible.Value(value = this)

@JvmName("asEvaluatedNullableOf")
fun <T> asEvaluatedNullable(expressible: Expressible<T>?): Lazy<T?> = expressible.asEvaluatedNullable()

@JvmName("asEvaluatedNonNullableOf")
fun <T> asEvaluatedNonNullable(expressible: Expressible<T>): Lazy<T> = expressible.asEvaluatedNonNullable()
