/*
 * A predicate that passes every location service state except Unknown.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

object LocationServiceUnknownFilter : Function1<LocationServiceState, Boolean> {
    override fun invoke(state: LocationServiceState) = state != LocationServiceState.Unknown
}
