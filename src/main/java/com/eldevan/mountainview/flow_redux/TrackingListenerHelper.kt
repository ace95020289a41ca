/*
 * Keeps one replaceable callback per tracking event kind, each defaulting to a no-op, so callers
 * set only the handlers they need through the matching setter methods.
 */
package com.eldevan.mountainview.flow_redux

class TrackingListenerHelper<I : Input, R : Result, S : State, E : Effect> :
    TrackingListener<I, R, S, E> {

    override var errors: (Error) -> Unit = {}

    fun errors(errors: (Error) -> Unit) {
        this.errors = errors
    }

    /**
     * Unlike the error callback, this and the state and result callbacks also take an input value.
     */
    override var effects: (E, I) -> Unit = { _, _ -> }

    fun effects(effects: (E, I) -> Unit) {
        this.effects = effects
    }

    override var states: (S, I) -> Unit = { _, _ -> }

    fun states(states: (S, I) -> Unit) {
        this.states = states
    }

    override var results: (R, I) -> Unit = { _, _ -> }

    fun results(results: (R, I) -> Unit) {
        this.results = results
    }

    override var inputs: (I) -> Unit = {}

    fun inputs(inputs: (I) -> Unit) {
        this.inputs = inputs
    }

    override var progress: (Progress) -> Unit = {}

    fun progress(progress: (Progress) -> Unit) {
        this.progress = progress
    }
}
