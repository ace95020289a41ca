package com.eldevan.mountainview.flow_redux

import java.util.Objects

class LogResultLambda<Input : Any, Result : Any, out State : Any, out Effect: Any>(private val model : FlowViewModel<Input, Result, State, Effect>) : (Result) -> Unit {
    override fun invoke(result: Result) {
        // The message parts are evaluated but not written anywhere.
        model::class.simpleName
        // result.toString() runs every time, so its exceptions propagate to the caller.
        Objects.toString(result)
    }
}
