/*
 * Holds a private handler that takes any Error and does nothing with it.
 */
package com.eldevan.mountainview.flow_redux

private val errorsListener: Function1<Error, Unit> = { error -> /* Do nothing */ }
