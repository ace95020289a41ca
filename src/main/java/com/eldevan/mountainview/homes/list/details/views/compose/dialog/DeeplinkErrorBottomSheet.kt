/*
 * Renders the body of a bottom sheet shown when a deep link fails: an illustration, a heading, an
 * explanatory line and two buttons stacked in a centered column. The composable holds no state of
 * its own. Both button clicks go straight to the callbacks carried on the
 * TakeoverData.DeeplinkError passed in, so the caller decides what exploring homes or closing the
 * sheet does.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * The caller's modifier is applied first, then full width and horizontal padding are chained onto
 * it, so outer constraints from the caller still take effect.
 */
@Composable
fun DeeplinkErrorBottomSheet(takeover: TakeoverData.DeeplinkError, modifier: Modifier = Modifier) {
    // Center vertical arrangement only shows when the caller gives the column more height than its
    // content needs.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MEDIUM_MARGIN),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription marks the illustration as decorative, so accessibility
        // services skip it and the heading below carries the message.
        Image(painter = painterResource(id = R.drawable.scene_deep_link_error), contentDescription = null)

        Text(
            text = stringResource(R.string.that_link_didn_t_seem_to_work),
            modifier = Modifier.padding(top = SMALL_MARGIN),
            color = GRAY_80,
            style = TextStyles.heading2Bold
        )

        // The body text uses com.eldevan.compose.style.TextStyles, written out in full because the
        // imported TextStyles is the homes one, which supplies the other styles here.
        Text(
            text = stringResource(R.string.the_listing_may_no_longer_be_available),
            modifier = Modifier.padding(top = TINY_MARGIN),
            color = GRAY_80,
            style = com.eldevan.compose.style.TextStyles.body1
        )

        // The primary action keeps Material's default button colors, shape and elevation. Its
        // height is fixed at 48.dp, and the click is passed through unwrapped to
        // onExploreHomesClicked.
        Button(
            onClick = takeover.onExploreHomesClicked,
            modifier = Modifier
                .padding(top = WIDE_MARGIN)
                .height(48.dp),
            contentPadding = PaddingValues(
                start = MEDIUM_MARGIN,
                top = TINY_MARGIN,
                end = MEDIUM_MARGIN,
                bottom = TINY_MARGIN
            )
        ) {
            // White label text is set against the default button background.
            Text(text = stringResource(R.string.explore_homes), color = Color.White, style = TextStyles.body1Center)
        }

        // The secondary action is drawn flat by zeroing its default, pressed and focused
        // elevation. It gets a white fill, a GRAY_30 outline and corners rounded by TINY_MARGIN,
        // which sets it apart from the primary button.
        Button(
            onClick = takeover.onCloseClicked,
            modifier = Modifier
                .padding(top = WIDE_MARGIN)
                .height(48.dp),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                focusedElevation = 0.dp
            ),
            shape = RoundedCornerShape(size = TINY_MARGIN),
            border = BorderStroke(STROKE_THICK, GRAY_30),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White),
            contentPadding = PaddingValues(start = MEDIUM_MARGIN, top = TINY_MARGIN, end = MEDIUM_MARGIN, bottom = TINY_MARGIN)
        ) {
            // The ACCENT label on the white fill reverses the primary button's color scheme.
            Text(text = stringResource(R.string.close_dialog), color = ACCENT, style = TextStyles.body1Center)
        }
    }
}
