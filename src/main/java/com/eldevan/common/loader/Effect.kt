/*
 * Models what a loader can report: a finished load with its params and result, a failure wrapping
 * a LoaderControlledError, a cancellation, a domain-specific effect, or a request to update the
 * app.
 */
package com.eldevan.common.loader

sealed class Effect<out PARAMS, out RESULT, out ERROR, out DOMAIN_EFFECT> {

    data class Complete<PARAMS, RESULT>(val params: PARAMS, val result: RESULT) :
        Effect<PARAMS, RESULT, Nothing, Nothing>()

    data class Error<PARAMS, ERROR>(val params: PARAMS, val cause: LoaderControlledError<ERROR>) :
        Effect<PARAMS, Nothing, ERROR, Nothing>() {

        /**
         * Null params add 0 to the hash, so the cause alone sets it.
         */
        override fun hashCode(): Int = cause.hashCode() * 31 + (params?.hashCode() ?: 0)

        override fun toString(): String = "Error(cause=$cause, params=$params)"
    }

    object Cancel : Effect<Nothing, Nothing, Nothing, Nothing>()

    data class DomainEffect<DOMAIN_EFFECT : Any>(val effect: DOMAIN_EFFECT) :
        Effect<Nothing, Nothing, Nothing, DOMAIN_EFFECT>()

    object AppUpdateRequested : Effect<Nothing, Nothing, Nothing, Nothing>()
}
