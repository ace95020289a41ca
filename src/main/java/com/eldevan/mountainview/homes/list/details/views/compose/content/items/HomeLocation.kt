/*
 * Renders the location section of a home's details list: a heading, a small map preview, the
 * address row and a copy-address button, stacked in one white column. The item's latitude and
 * longitude become a single LatLng. That point is the camera centre and the anchor for whatever
 * overlay the location type selects. Taps on the map or on the exact-location marker go to the
 * item's onMapClicked callback. The button calls onCopyAddressClicked when that callback is
 * present.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.model.details.HomesLocationType
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * Holds no state of its own beyond the remembered point and camera; all content and callbacks come
 * from the DetailsListItem.HomeLocation passed in.
 */
@Composable
fun HomeLocation(item: DetailsListItem.HomeLocation, modifier: Modifier = Modifier) {
    // Built once on first composition with no key, then shared by the camera, the circle and the
    // marker, so all three use the same point.
    val lng = remember { LatLng(item.lat, item.lon) }
    // The Saver lets the camera survive recreation of saved state. It starts centred on the point
    // at zoom 13, and because gestures are disabled below, it stays there.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            this.position = CameraPosition.fromLatLngZoom(lng, 13f)
        }
    }
    Column(modifier = modifier
        .background(color = Color.White, shape = RectangleShape)
        .padding(vertical = NARROW_MARGIN)
    ) {
        // Only the heading and the address row get horizontal MEDIUM_MARGIN; the map adds the same
        // margin itself, and the button is aligned to the end instead.
        Text(modifier = Modifier.padding(horizontal = MEDIUM_MARGIN),
            text = stringResource(id = R.string.item_home_location_label),
            color = GRAY_80,
            style = TextStyles.heading2Bold)
        // The map's height comes from a dimension resource. Clipping to a RoundedCornerShape of
        // TINY_MARGIN is applied after the padding, so the corners are rounded inside the margins.
        GoogleMap(modifier = Modifier
            .padding(vertical = NARROW_MARGIN, horizontal = MEDIUM_MARGIN)
            .height(dimensionResource(id = R.dimen.item_home_location_map_height))
            .clip(RoundedCornerShape(TINY_MARGIN)),
            cameraPositionState = cameraPositionState,
            googleMapOptionsFactory = { GoogleMapOptions() },
            // The map is a static preview: every gesture and control is disabled, taps are forwarded instead
            uiSettings = remember {
                // Wrapped in remember so the same settings instance is reused across
                // recompositions rather than rebuilt each time.
                MapUiSettings(
                    indoorLevelPickerEnabled = false,
                    compassEnabled = false,
                    scrollGesturesEnabled = false,
                    myLocationButtonEnabled = false,
                    mapToolbarEnabled = false,
                    rotationGesturesEnabled = false,
                    tiltGesturesEnabled = false,
                    zoomControlsEnabled = false,
                    scrollGesturesEnabledDuringRotateOrZoom = false,
                    zoomGesturesEnabled = false)
            },
            onMapClick = { item.onMapClicked() }) {
            // Exactly one overlay, or none, is drawn according to the item's location type.
            when (item.locationType) {
                // Draws a 500 metre circle around the point with a white 3 px stroke and a
                // half-transparent fill, with no pin.
                HomesLocationType.APPROXIMATE -> Circle(
                    center = lng,
                    strokeWidth = 3f,
                    radius = 500.0,
                    fillColor = colorResource(id = R.color.transparent_sky_blue_opa50),
                    strokeColor = Color.White
                )
                // Returning true marks the click as consumed, so the map's default marker handling
                // is skipped. The tap goes to the same callback as a tap on the map.
                HomesLocationType.EXACT -> Marker(
                    state = MarkerState(position = lng),
                    onClick = {
                        item.onMapClicked()
                        true
                    }
                )
                // With no overlay, the map still centres on the coordinates but shows nothing on
                // them.
                HomesLocationType.UNKNOWN -> Unit
            }
        }
        Row(modifier = Modifier.padding(horizontal = MEDIUM_MARGIN),
            verticalAlignment = Alignment.Top) {
            // The null contentDescription leaves the icon out of accessibility announcements; the
            // address text carries the meaning.
            Icon(painter = painterResource(id = R.drawable.ic_map_location),
                contentDescription = null,
                modifier = Modifier.size(SMALL_ICON_SIZE),
                tint = GRAY_80)
            TextStateView(
                textState = item.address,
                textStyle = com.eldevan.compose.style.TextStyles.body1,
                textColor = GRAY_80
            )
        }
        // Elevation is zero in the default, pressed and focused states. If onCopyAddressClicked is
        // null, the button is still shown but a tap does nothing.
        Button(
            modifier = Modifier
                .padding(end = TINY_MARGIN)
                .align(Alignment.End),
            onClick = { item.onCopyAddressClicked?.invoke() },
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, focusedElevation = 0.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            content = {
                Text(text = stringResource(id = R.string.item_home_location_copy_address))
            }
        )
    }
}
