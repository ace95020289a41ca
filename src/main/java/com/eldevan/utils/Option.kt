package com.eldevan.utils

import io.reactivex.Observable

data class Option<out T>(val value: T?) {
    companion object {
        /**
         * Data class equality makes any Option(null) equal to this shared none.
         */
        val none = Option<Nothing>(null)

        fun <T> none(): Option<T> = none
    }
}

/**
 * A null receiver gives the empty option.
 */
fun <T> T?.toOption(): Option<T> = Option(this)

/**
 * Empty options are dropped; the value of each other one is transformed.
 */
fun <T, R : Any> Observable<Option<T>>.mapNotEmpty(transform: (T) -> R): Observable<R> =
    filter { it.value != null }.map { transform(it.value!!) }
