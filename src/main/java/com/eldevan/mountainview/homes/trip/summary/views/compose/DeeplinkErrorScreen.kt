/*
 * Renders a full-screen error state with a back toolbar, a centred illustration, a title, a
 * message and two stacked full-width buttons. The composable holds no state: each user action goes
 * straight to one of three callbacks, so the caller decides what closing, searching or getting
 * support does. All text comes from string resources and all spacing and colours from shared
 * constants.
 */
package com.eldevan.mountainview.homes.trip.summary.views.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.toolbar.BackToolbar
import com.eldevan.mountainview.homes.trip.summary.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.compose.style.TextStyles as ComposeTextStyles

/**
 * Each callback is only wired as a click or back handler, so none runs during composition and
 * callers may pass lambdas that navigate away or finish the screen.
 */
@Composable
fun DeeplinkErrorScreen(
    onSearchHomesClicked: () -> Unit,
    onGetSupportClicked: () -> Unit,
    onCloseClicked: () -> Unit,
) {
    // System bar insets are applied to the whole Scaffold, and only the top and bottom of its
    // content padding reach the column below; the start and end values are dropped.
    Scaffold(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            BackToolbar(
                onBack = onCloseClicked,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(top = paddingValues.calculateTopPadding(), bottom = paddingValues.calculateBottomPadding()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(painter = painterResource(R.drawable.scene_deep_link_error), contentDescription = null, modifier = Modifier.width(250.dp))
                // The title and message share WIDE_MARGIN on both sides; the title gets
                // WIDE_MARGIN above to separate it from the image, while the message gets only
                // TINY_MARGIN so the two stay close.
                Text(
                    text = stringResource(R.string.homes_trip_summary_deeplink_error_title),
                    modifier = Modifier.padding(start = WIDE_MARGIN, top = WIDE_MARGIN, end = WIDE_MARGIN),
                    color = GRAY_80,
                    style = TextStyles.subheading2Bold,
                )
                // body1Center centres wrapped lines within the text's own bounds; the Column only
                // centres the text block itself.
                Text(
                    text = stringResource(R.string.homes_trip_summary_deeplink_error_message),
                    modifier = Modifier.padding(start = WIDE_MARGIN, top = TINY_MARGIN, end = WIDE_MARGIN),
                    color = GRAY_60,
                    style = TextStyles.body1Center,
                )
                // The first padding sets the outer margin, clip rounds the area inside it with
                // TINY_MARGIN corners, and the second padding insets the button's surface within
                // that clipped area. Default colours and elevation make this the filled action.
                Button(
                    onClick = onSearchHomesClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
                        .clip(shape = RoundedCornerShape(TINY_MARGIN))
                        .padding(TINY_MARGIN),
                    contentPadding = PaddingValues(NARROW_MARGIN),
                ) {
                    // This label uses the feature's TextStyles, while the support label uses the
                    // shared ComposeTextStyles of the same name.
                    Text(
                        text = stringResource(R.string.homes_trip_summary_deeplink_explore_button_label),
                        style = TextStyles.body2Bold,
                    )
                }
                // Zero elevation in all five states, transparent backgrounds and a GRAY_30 border
                // make this an outlined button; the explicit shape keeps the border on the same
                // rounded corners as the clip.
                Button(
                    onClick = onGetSupportClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = MEDIUM_MARGIN, top = MEDIUM_MARGIN, end = MEDIUM_MARGIN)
                        .clip(shape = RoundedCornerShape(TINY_MARGIN))
                        .padding(TINY_MARGIN),
                    elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                    shape = RoundedCornerShape(TINY_MARGIN),
                    border = BorderStroke(STROKE_THICK, GRAY_30),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent, disabledBackgroundColor = Color.Transparent),
                    contentPadding = PaddingValues(NARROW_MARGIN),
                ) {
                    // ACCENT sets the label colour directly rather than using the content colour
                    // the button supplies.
                    Text(
                        text = stringResource(R.string.homes_trip_summary_deeplink_support_button_label),
                        color = ACCENT,
                        style = ComposeTextStyles.body2Bold,
                    )
                }
            }
        }
    )
}
