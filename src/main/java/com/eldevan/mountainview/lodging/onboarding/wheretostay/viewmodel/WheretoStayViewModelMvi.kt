/*
 * Effect names the two navigation requests the delegate emits; State carries the callbacks the
 * view calls.
 */
package com.eldevan.mountainview.lodging.onboarding.wheretostay.viewmodel

internal object WheretoStayViewModelMvi {
    sealed class Effect {
        object OpenSearchBar: Effect()
        object OpenFlightSearch: Effect()
    }

    data class State (
        val onCardClicked : () -> Unit,
        val onFlightSearch: () -> Unit
    )

}
