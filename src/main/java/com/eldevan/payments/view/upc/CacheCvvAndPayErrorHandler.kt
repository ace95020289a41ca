/*
 * Returns false for every throwable it receives, whatever its type.
 */
package com.eldevan.payments.view.upc

object CacheCvvAndPayErrorHandler : (Throwable) -> Boolean {
    override operator fun invoke(error: Throwable) = false
}
