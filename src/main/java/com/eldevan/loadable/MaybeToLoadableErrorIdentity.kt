/*
 * Identity error mapper: passes each throwable through without any change.
 */
package com.eldevan.loadable

internal object MaybeToLoadableErrorIdentity : (Throwable) -> Throwable by { it }
