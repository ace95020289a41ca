package com.eldevan.mountainview.flow_redux

import java.util.Objects

class LogInputLambda<I : Input, R : Result, S : State, E : Effect>(private val model : FlowViewModel<I, R, S, E>) : (I) -> Unit {
    override fun invoke(input: I) {
        // The message parts are evaluated but not written anywhere.
        model::class.simpleName
        // Each call still runs input's toString, including its cost and any exception.
        Objects.toString(input)
    }
}
