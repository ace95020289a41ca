package com.eldevan.loadable

/**
 * Maps errors unchanged. This is a singleton distinct from the other identity objects.
 */
internal object ToLoadableErrorIdentity3 : (Throwable) -> Throwable by { it }
