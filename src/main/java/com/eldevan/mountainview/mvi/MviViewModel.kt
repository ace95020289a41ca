/*
 * Takes Intent values through postIntent and can be halted with stop.
 */
package com.eldevan.mountainview.mvi

interface MviViewModel<in Intent : Any, out State : Any, out Effect : Any> {
    fun stop()

    fun postIntent(intent: Intent)
}
