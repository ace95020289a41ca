/*
 * Shows a white, rounded "search this area" pill with a reload icon and label, which slides in or
 * out as the caller's flag changes. Tapping it reads the map camera's current visible bounds and
 * hands them to the callback. The caller owns visibility and what the search does.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource

import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.search.list.map.views.R

/**
 * Apart from the remembered interaction source, this composable keeps no state, so visibility
 * changes must come from the caller.
 */
@Composable
fun SearchThisAreaButton(
    isSearchThisAreaVisible: Boolean,
    cameraPositionState: CameraPositionState,
    onSearchThisAreaClicked: (LatLngBounds) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier goes on the animated container, not on the Row, so caller positioning
    // also places the enter and exit animation.
    AnimatedVisibility(
        visible = isSearchThisAreaVisible,
        modifier = modifier
    ) {
        // Remembering the source keeps the same press and ripple state across recompositions
        // instead of starting fresh each time.
        val interactionSource = remember { MutableInteractionSource() }
        val shape = RoundedCornerShape(NARROW_MARGIN)
        // Modifier order matters here. Status bar and vertical padding sit outside the clip, so
        // they are not part of the touch area. Clip comes before background, so the rectangular
        // white fill takes the rounded shape. The last padding falls inside the clickable area. If
        // the map has no projection yet, a tap does nothing.
        Row(
            modifier = Modifier
                .statusBarsPadding()
                .padding(vertical = MEDIUM_MARGIN)
                .wrapContentWidth()
                .clip(shape = shape)
                .background(color = Color.White, shape = RectangleShape)
                .clickable(
                    onClick = {
                        cameraPositionState.projection?.visibleRegion?.latLngBounds
                            ?.let(onSearchThisAreaClicked)
                    },
                    indication = rememberRipple(
                        bounded = true,
                        radius = NARROW_MARGIN
                    ),
                    interactionSource = interactionSource
                )
                .padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The description is null because the label beside the icon already carries the
            // meaning.
            Icon(painter = painterResource(id = R.drawable.ic_system_reload),
                contentDescription = null,
                modifier = Modifier.size(SMALL_ICON_SIZE)
            )
            // The start padding spaces the label from the icon.
            TextStateView(
                textState = getTextValue(R.string.search_this_area_button_label),
                style = TextStyles.body2Bold,
                modifier = Modifier
                    .padding(start = MINI_MARGIN)
                    .wrapContentWidth(),
                color = GRAY_80
            )
        }
    }
}
