/*
 * Holds one PermissionState fixed at construction and, when applied to a search State, passes it
 * to that state's onLocationPermissionChanged callback.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.search.viewmodel.HotelsSearchView.State
import com.eldevan.mountainview.lodging.search.viewmodel.PermissionState

public final class OnLocationPermissionChangeAction(private val permissionState: PermissionState) : Function1<State, Unit> {

    override fun invoke(state: State) {
        state.onLocationPermissionChanged.invoke(permissionState)
    }
}
