package com.eldevan.mountainview.flow_redux

/**
 * Every callback defaults to a no-op, so unassigned event kinds are silently dropped until
 * reassigned.
 */
class LoggingListenerHelper<I : Input, R : Result, S : State, E : Effect> {
    var progress: (Progress) -> Unit = {
        // log using your own crash reporting lib
    }

    var effects: (E) -> Unit = {
        // log using your own crash reporting lib
    }

    var states: (S) -> Unit = {
        // log using your own crash reporting lib
    }

    var results: (R) -> Unit = {
        // log using your own crash reporting lib
    }

    var inputs: (I) -> Unit = {
        // log using your own crash reporting lib
    }

    var errors: (Error) -> Unit = {
        // log using your own crash reporting lib
    }

    fun progress(listener: (Progress) -> Unit) { progress = listener }

    fun effects(listener: (E) -> Unit) { effects = listener }

    fun states(listener: (S) -> Unit) { states = listener }

    fun results(listener: (R) -> Unit) { results = listener }

    fun inputs(listener: (I) -> Unit) { inputs = listener }

    fun errors(listener: (Error) -> Unit) { errors = listener }
}
