/*
 * Returns the receiver as non-null, failing via standard requireNotNull with lazyMessage.
 */
package com.eldevan.ktx

@Throws(IllegalStateException::class)
inline fun <T : Any> T?.requireNotNull(lazyMessage: () -> Any): T {
    requireNotNull(this, lazyMessage)
    return this
}
