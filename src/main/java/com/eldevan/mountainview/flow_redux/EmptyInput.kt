package com.eldevan.mountainview.flow_redux

/**
 * Singleton default for Outcome.input when no triggering input is set.
 */
object EmptyInput : Input()
