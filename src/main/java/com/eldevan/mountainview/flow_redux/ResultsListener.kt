/*
 * Holds a private handler that takes any Result and does nothing with it.
 */
package com.eldevan.mountainview.flow_redux

private val resultsListener: Function1<Result, Unit> = { result -> /* Do nothing */ }
