/*
 * Failed load state that keeps the request params and the error cause.
 */
package com.eldevan.loadable

data class Failure<Params, Error>(override val params: Params, val cause: Error) :
    LoadableData<Params, Nothing, Error>()
