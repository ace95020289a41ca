/*
 * Identity mapping for errors: each throwable is returned without any change.
 */
package com.eldevan.loadable

internal object ToLoadableErrorIdentity : (Throwable) -> Throwable by { it }
