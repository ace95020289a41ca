package com.eldevan.mountainview.flow_redux

import java.util.Objects

class LogProgressLambda<I : Input, R : Result, S : State, E : Effect>(private val model : FlowViewModel<I, R, S, E>) : (Progress) -> Unit {
    override fun invoke(progress: Progress) {
        // The message parts are evaluated but not written anywhere.
        model::class.simpleName
        // progress.toString() still runs on every call; any cost or exception it has applies here.
        Objects.toString(progress)
    }
}
