package com.eldevan.mountainview.flow_redux

import java.util.Objects

class LogResultLambda<I : Input, R : Result, S : State, E : Effect>(private val model : FlowViewModel<I, R, S, E>) : (R) -> Unit {
    override fun invoke(result: R) {
        // The message parts are evaluated but not written anywhere.
        model::class.simpleName
        // result.toString() runs every time, so its exceptions propagate to the caller.
        Objects.toString(result)
    }
}
