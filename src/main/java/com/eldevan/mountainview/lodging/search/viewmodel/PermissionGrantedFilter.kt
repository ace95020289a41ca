/*
 * A predicate that accepts only the PermissionGranted permission state.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

object PermissionGrantedFilter : Function1<PermissionState, Boolean> {
    override fun invoke(state: PermissionState) = state == PermissionState.PermissionGranted
}
