/*
 * Loading until options arrive, then Loaded with one card per option.
 */
package com.eldevan.air.cancel.cfar.option

sealed class State {
    object Loading : State()
    data class Loaded(val cancelOptions: List<CfarCancellationOption>) : State()
}
