/*
 * Shows a home's location as a header row above a Google map, driven entirely by one
 * TakeoverData.Map value. The header's back and share icons pass clicks straight to the takeover's
 * callbacks, with the name between them taking the leftover width. The map opens on the takeover's
 * location and draws a shaded circle, a marker or nothing, depending on how exact that location
 * is. The camera state is saveable, so the user's pan and zoom survive recreation.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.model.details.HomesLocationType
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun MapBottomSheet(takeover: TakeoverData.Map, modifier: Modifier = Modifier) {
    // Because no keys are given, the initial position is computed only once. If a later takeover
    // has a different location, the camera is not moved to it.
    val cameraState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            // Zoom level 13 frames roughly a neighbourhood around the home.
            position = CameraPosition.fromLatLngZoom(takeover.location, 13f)
        }
    }

    // The caller's modifier must give the Column a bounded height, because the map below fills the
    // remaining space with weight.
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .background(color = Color.White, shape = RectangleShape)
                .padding(horizontal = 0.dp, vertical = TINY_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The ripple is bounded and has the NARROW_MARGIN radius. Padding is applied after
            // clickable, so the touch target includes the padding around the icon.
            Icon(
                painter = painterResource(id = R.drawable.ic_system_backandroid),
                contentDescription = null,
                tint = ACCENT,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true, radius = NARROW_MARGIN),
                        onClick = takeover.onCloseClicked,
                    )
                    .padding(NARROW_MARGIN),
            )

            // weight(1f) lets the name take all the space between the two icons. maxLines = 1
            // keeps the header on one row.
            TextStateView(
                state = takeover.name,
                style = TextStyles.body2Bold,
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = TINY_MARGIN, vertical = 0.dp),
                maxLines = 1,
            )

            // This is built the same way as the back icon but calls onShareClicked. Each icon
            // remembers its own interaction source, so their ripples stay separate.
            Icon(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = null,
                tint = ACCENT,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = rememberRipple(bounded = true, radius = NARROW_MARGIN),
                        onClick = takeover.onShareClicked,
                    )
                    .padding(NARROW_MARGIN),
            )
        }

        // The map UI settings are created once and reused on every recomposition.
        val settings = remember {
            MapUiSettings(
                indoorLevelPickerEnabled = false,
                myLocationButtonEnabled = false,
            )
        }
        // fill = true makes the map take the full height left below the header.
        GoogleMap(
            modifier = Modifier
                .weight(1f, fill = true),
            cameraPositionState = cameraState,
            uiSettings = settings,
        ) {
            when (takeover.locationType) {
                // For an approximate location, a 500 metre circle is drawn around the point and no
                // pin is placed. Because clickable is false, taps pass through to the map.
                HomesLocationType.APPROXIMATE -> Circle(
                    center = takeover.location,
                    radius = 500.0,
                    strokeColor = Color.White,
                    strokeWidth = 3f,
                    fillColor = colorResource(id = R.color.transparent_sky_blue_opa50),
                    clickable = false,
                )
                // A MarkerState is created on each recomposition, so the pin always follows the
                // current takeover.location.
                HomesLocationType.EXACT -> Marker(
                    state = MarkerState(position = takeover.location),
                    onClick = MapMarkerClickHandler(takeover),
                )
                // For an unknown location, the map is still shown at the given point but with no
                // overlay.
                HomesLocationType.UNKNOWN -> {}
            }
        }
    }
}
