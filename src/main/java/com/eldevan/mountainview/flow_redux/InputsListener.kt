/*
 * Holds a private handler that takes any Input and does nothing with it.
 */
package com.eldevan.mountainview.flow_redux

private val inputsListener: Function1<Input, Unit> = { input -> /* Do nothing */ }
