package com.google.maps.android.compose

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.IndoorBuilding

/**
 * Node implementation for the map properties.
 *
 * @param map the map instance.
 * @param cameraPositionState the state of the camera.
 * @param contentDesc the content description of the map, if any.
 * @param clickListeners callbacks for different map interactions.
 * @param density the current density of the physical display.
 * @param layoutDirection the layout direction.
 */
internal class MapPropertiesNode(
    val map: GoogleMap,
    cameraPositionState: CameraPositionState,
    contentDesc: String?,
    var clickListeners: MapClickListeners,
    density: Density,
    layoutDirection: LayoutDirection
) : MapNode {
    var density: Density = density
        set(value) {
            field = value
        }

    var layoutDirection: LayoutDirection = layoutDirection
        set(value) {
            field = value
        }


    var cameraPositionState = cameraPositionState
        set(value) {
            // Rebinding moves the map from the old state to the new one, so only one state drives
            // this map. Assigning an equal state does nothing and leaves the binding in place.
            if (field != value) {
                field.map = null
                value.map = map
                field = value
            }
        }

    init {
        // The first state is bound here because the setter runs only on later assignments.
        this.cameraPositionState.map = map
        // A null description leaves the map's current description unchanged.
        contentDesc?.let { map.setContentDescription(it) }
    }

    /**
     * Called when a [Node] has been attached to the [Applier].
     */
    override fun onAttached() {
        map.setOnCameraIdleListener {
            // The position is stored only when the camera stops. The move listener below leaves it
            // untouched.
            cameraPositionState.isMoving = false
            val position = map.cameraPosition
            cameraPositionState.rawPosition = position
        }

        map.setOnCameraMoveCanceledListener {
            clickListeners.cameraMoveCanceledListener?.onCameraMoveCanceled()
        }

        map.setOnCameraMoveStartedListener {
            // An unrecognised reason code maps to UNKNOWN instead of failing.
            cameraPositionState.cameraMoveStartedReason =
                CameraMoveStartedReason.values().firstOrNull { reason ->
                    reason.value == it
                } ?: CameraMoveStartedReason.UNKNOWN
            cameraPositionState.isMoving = true
        }

        map.setOnCameraMoveListener {
            clickListeners.cameraMoveListener?.onCameraMove()
        }

        map.setOnMapClickListener {
            clickListeners.onMapClick.invoke(it)
        }

        map.setOnMapLongClickListener {
            clickListeners.onMapLongClick.invoke(it)
        }

        map.setOnMapLoadedCallback {
            clickListeners.onMapLoaded.invoke()
        }

        map.setOnMyLocationButtonClickListener {
            // With no listener this returns false, so the map's default my-location button
            // behavior still runs.
            clickListeners.onMyLocationButtonClickListener?.onMyLocationButtonClick() ?: false
        }

        map.setOnMyLocationClickListener {
            clickListeners.onMyLocationClickListener?.onMyLocationClick(it)
        }

        map.setOnPoiClickListener {
            clickListeners.onPOIClick.invoke(it)
        }

        map.setOnIndoorStateChangeListener(
            object : GoogleMap.OnIndoorStateChangeListener {
                override fun onIndoorBuildingFocused() {
                    clickListeners.indoorStateChangeListener.onIndoorBuildingFocused()
                }

                override fun onIndoorLevelActivated(building: IndoorBuilding) {
                    clickListeners.indoorStateChangeListener.onIndoorLevelActivated(building)
                }
            }
        )
    }

    /**
     * Called when a [Node] has been removed, or cleared, from the [Applier].
     */
    override fun onRemoved() {
        // Unbinds the state so it no longer points at this map. onCleared does the same.
        cameraPositionState.map = null
    }

    /**
     * Called when a [Node] has been removed, or cleared, from the [Applier].
     */
    override fun onCleared() {
        cameraPositionState.map = null
    }
}
