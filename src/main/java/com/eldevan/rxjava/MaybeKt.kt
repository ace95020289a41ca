package com.eldevan.rxjava

import io.reactivex.Maybe

/**
 * Maps the item with [mapper] and emits the mapped value, or completes empty when [mapper] returns null.
 */
public fun <T, R> Maybe<T>.mapNotNullOrEmpty(mapper: (T) -> R?): Maybe<R> {
    // A null from mapper becomes an empty Maybe, so downstream completes without a value.
    return flatMap { item -> mapper(item).toMaybe() }
}

/**
 * Converts a nullable item into a [Maybe]: `Maybe.empty()` when the item is null, `Maybe.just(item)` otherwise.
 */
public fun <T> T?.toMaybe(): Maybe<T> {
    return if (this == null) {
        Maybe.empty()
    } else {
        Maybe.just(this)
    }
}
