/*
 * Supplies a new default camera position state each time it is called.
 */
package com.eldevan.remote_ui.android.views.activity

import com.google.maps.android.compose.CameraPositionState

private class CameraPositionStateFactory : () -> CameraPositionState {

    override fun invoke() = CameraPositionState()
}
