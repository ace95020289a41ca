/*
 * Holds a private handler that takes any State and does nothing with it.
 */
package com.eldevan.mountainview.flow_redux

private val statesListener: Function1<State, Unit> = { state -> /* Do nothing */ }
