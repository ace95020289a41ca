/*
 * Rx helpers that turn a nullable value or mapping into an empty-or-single Maybe.
 */
package com.eldevan.rxjava

import io.reactivex.Maybe

fun <T, R> Maybe<T>.mapNotNullOrEmpty(mapper: (T) -> R?): Maybe<R> = flatMap { mapper(it).toMaybe() }

fun <T> T?.toMaybe(): Maybe<T> = if (null != this) Maybe.just(this) else Maybe.empty<T>()
