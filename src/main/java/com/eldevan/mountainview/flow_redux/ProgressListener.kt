/*
 * Holds a private handler that takes any Progress and does nothing with it.
 */
package com.eldevan.mountainview.flow_redux

private val progressListener: Function1<Progress, Unit> = { progress -> /* Do nothing */ }
