package com.eldevan.mountainview.flow_redux

import java.util.Objects

class LogInputLambda<Input : Any, out Result : Any, out State : Any, out Effect: Any>(private val model : FlowViewModel<Input, Result, State, Effect>) : (Input) -> Unit {
    override fun invoke(input: Input) {
        // The message parts are evaluated but not written anywhere.
        model::class.simpleName
        // Each call still runs input's toString, including its cost and any exception.
        Objects.toString(input)
    }
}
