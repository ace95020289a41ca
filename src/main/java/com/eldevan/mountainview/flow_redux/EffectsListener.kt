/*
 * Holds a private handler that takes any Effect and does nothing with it.
 */
package com.eldevan.mountainview.flow_redux

private val effectListener: Function1<Effect, Unit> = { effect -> /* Do nothing */ }
