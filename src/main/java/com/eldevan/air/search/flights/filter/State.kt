/*
 * Screen states: Loaded carries filter rows, a call-to-action and a reset callback; Error and
 * Loading carry nothing.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.mountainview.views.LoadableCta

sealed class State {
    data class Loaded(
        val filters: ArrayList<FilterItem>,
        val cta: LoadableCta,
        val onReset: () -> Unit,
    ) : State()

    object Error : State()
    object Loading : State()
}
