/*
 * Receives a LoaderControlledError; the contravariant parameter lets handlers of broader error
 * types fit.
 */
package com.eldevan.common.loader

interface LoaderControlledErrorHandler<in ERROR> {
    fun handleError(error: LoaderControlledError<ERROR>)
}
