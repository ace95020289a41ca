/*
 * Sorts loader failures into two known cases, a network failure and a required upgrade, and an
 * Unknown case holding any error value. The cast helpers turn each case into a Throwable.
 */
package com.eldevan.common.loader

sealed class LoaderControlledError<out ERROR> {
    sealed class Known : LoaderControlledError<Nothing>() {
        data class NetworkFailureError(val url: String, val source: String?, val cause: Throwable) : Known() {

            override fun hashCode(): Int =
                (cause.hashCode() * 31 + url.hashCode()) * 31 + (source?.hashCode() ?: 0)

            override fun toString(): String = "NetworkFailureError(cause=$cause, url=$url, source=$source)"
        }

        data class UpgradeRequiredError(val title: String, val body: String, val cause: Throwable) : Known()
    }

    data class Unknown<ERROR>(val cause: ERROR) : LoaderControlledError<ERROR>()

    /**
     * Known cases always return their cause. Unknown returns null when its cause is not a
     * Throwable.
     */
    fun castToThrowableOrNull(): Throwable? =
        when (this) {
            is Known.NetworkFailureError -> cause
            is Known.UpgradeRequiredError -> cause
            is Unknown -> cause as? Throwable
        }

    /**
     * Falls back to a new Exception whose message carries this error's text.
     */
    fun castToThrowable(): Throwable = castToThrowableOrNull() ?: Exception("Unknown cause throwable. Value: $this")
}
