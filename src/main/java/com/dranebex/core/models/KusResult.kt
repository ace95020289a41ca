package com.dranebex.core.models

/**
 * Outcome of a Dranebex SDK call: the data on success, the exception on failure, or a load still in progress.
 */
sealed class KusResult<out R> {

    data class Success<out T>(val data: T) : KusResult<T>()

    data class Error(val exception: Exception) : KusResult<Nothing>()

    object Loading : KusResult<Nothing>()

    /**
     * The data of a [Success], null for [Error] and [Loading].
     */
    val dataOrNull: R?
        get() = (this as? Success<R>)?.data

    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }
}
