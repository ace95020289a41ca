/*
 * Error mapper that returns each given throwable as is, unwrapped.
 */
package com.eldevan.loadable

object LazyErrorIdentity : (Throwable) -> Throwable by { it }
