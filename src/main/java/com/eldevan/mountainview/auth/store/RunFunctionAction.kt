/*
 * Adapts a plain Kotlin function to an RxJava Action, and runs it on each run call.
 */
package com.eldevan.mountainview.auth.store

import io.reactivex.functions.Action

class RunFunctionAction(private val function: () -> Unit) : Action {
    override fun run() = function()
}
