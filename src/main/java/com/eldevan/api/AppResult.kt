/*
 * Represents the outcome of an API call as either a success carrying a value or one of three
 * failure cases. The annotations fix the Gson field names.
 */
package com.eldevan.api

import com.google.gson.annotations.SerializedName
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName

@SealedClassSerializable
@SerializedClassName
sealed class AppResult<out T> {
    @SerializedClassName
    data class Success<out T>(@SerializedName("result") val result: T) :
        AppResult<T>()

    /**
     * The failure cases extend AppResult<Nothing>, and because T is covariant, each one fits
     * wherever any AppResult<T> is expected.
     */
    @SerializedClassName
    data class SimpleError(@SerializedName(value = "shouldRetry") val shouldRetry: Boolean) : AppResult<Nothing>()

    @SerializedClassName
    object Unauthorized : AppResult<Nothing>()

    @SerializedClassName
    data class DetailedError(
        @SerializedName("detail") val detail: DetailedServerError,
        @SerializedName("shouldRetry") val shouldRetry: Boolean,
    ) : AppResult<Nothing>()
}
