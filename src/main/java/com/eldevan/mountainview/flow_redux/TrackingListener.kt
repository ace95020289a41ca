package com.eldevan.mountainview.flow_redux

/**
 * Callbacks for a view model's traffic; effects, states and results come with the input that led
 * to them.
 */
interface TrackingListener<I : Input, R : Result, S : State, E : Effect> {
    var errors: (Error) -> Unit
    var effects: (E, I) -> Unit
    var states: (S, I) -> Unit
    var results: (R, I) -> Unit
    var inputs: (I) -> Unit
    var progress: (Progress) -> Unit
}
