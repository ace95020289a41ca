/*
 * A predicate that passes every permission state other than Unknown.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

object PermissionUnknownFilter : Function1<PermissionState, Boolean> {
    override fun invoke(state: PermissionState) = state != PermissionState.Unknown
}
