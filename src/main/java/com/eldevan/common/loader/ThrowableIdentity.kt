/*
 * Returns the given throwable unchanged, for use where a mapping is expected.
 */
package com.eldevan.common.loader

internal object ThrowableIdentity : (Throwable) -> Throwable {
    override fun invoke(e: Throwable): Throwable = e
}
