/*
 * Error mapper that hands back the very throwable it receives.
 */
package com.eldevan.loadable

internal object SingleToLoadableErrorIdentity : (Throwable) -> Throwable by { it }
