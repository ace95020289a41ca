/*
 * A predicate that accepts only the Enabled location service state.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

object LocationEnabledFilter : Function1<LocationServiceState, Boolean> {
    override fun invoke(state: LocationServiceState) = state == LocationServiceState.Enabled
}
