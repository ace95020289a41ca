/*
 * Zero-argument callback chosen by classId: 0 enqueues an AutocompleteQueuedStateLambda with id 0
 * and returns Unit; any other id wraps the delegate, which must be an Activity, as Koin
 * parameters.
 */
package com.eldevan.ground.autocomplete

import android.app.Activity
import org.koin.core.parameter.parametersOf

class AutocompleteEnqueueOrParamsLambda(
    private val delegate: Any?,
    private val classId: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> {
                val autocompleteDelegate = delegate as AutocompleteViewModelDelegate
                autocompleteDelegate.enqueue(AutocompleteQueuedStateLambda(autocompleteDelegate, 0))
                Unit
            }
            else -> parametersOf(delegate as Activity)
        }
    }
}
