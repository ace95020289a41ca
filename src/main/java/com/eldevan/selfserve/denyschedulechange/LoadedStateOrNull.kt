/*
 * Narrows a State to State.Loaded, yielding null for every other state.
 */
package com.eldevan.selfserve.denyschedulechange

private val LoadedStateOrNull = { state: State ->
    when (state) {
        is State.Loaded -> state
        else -> null
    }
}
