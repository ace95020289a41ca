/*
 * Contract for reacting to a loader error whose unknown cause is a Throwable.
 */
package com.eldevan.common.loader

interface LoaderControlledThrowableHandler {
    fun handleError(loaderControlledError: LoaderControlledError<Throwable>)
}
