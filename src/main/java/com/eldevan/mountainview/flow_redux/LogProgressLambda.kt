package com.eldevan.mountainview.flow_redux

import java.util.Objects

class LogProgressLambda<Input : Any, out Result : Any, out State : Any, out Effect: Any>(private val model : FlowViewModel<Input, Result, State, Effect>) : (Progress) -> Unit {
    override fun invoke(progress: Progress) {
        // The message parts are evaluated but not written anywhere.
        model::class.simpleName
        // progress.toString() still runs on every call; any cost or exception it has applies here.
        Objects.toString(progress)
    }
}
