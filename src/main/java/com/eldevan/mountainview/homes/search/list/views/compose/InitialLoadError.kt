/*
 * Full-screen error state for a failed first load: a sad image, a bold heading, a lighter
 * explanation and a retry button stacked in a centred column. Pressing the button only calls the
 * caller's onRetryClicked, so any reload and state change stays with the caller.
 */
package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.search.list.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun InitialLoadError(onRetryClicked: () -> Unit) {
    // fillMaxSize with Center arrangement puts the whole stack in the middle of the available
    // space.
    Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // Null contentDescription leaves the image out of accessibility announcements, and the
        // text below carries the message.
        Image(painter = painterResource(id = R.drawable.bunny_sad), contentDescription = null)
        Text(modifier = Modifier.padding(start = WIDE_MARGIN, top = WIDE_MARGIN, end = WIDE_MARGIN),
            text = stringResource(id = R.string.we_are_having_some_issues), style = TextStyles.subheading2Bold, color = GRAY_80)
        Text(modifier = Modifier.padding(start = WIDE_MARGIN, top = TINY_MARGIN, end = WIDE_MARGIN),
            text = stringResource(id = R.string.our_servers_seem_to_be_having), style = TextStyles.body1Center, color = GRAY_60)
        // Padding before clip sets the outer spacing, the clip rounds the corners, and the padding
        // after it adds inner spacing within the clipped shape.
        Button(modifier = Modifier
            .padding(start = WIDE_MARGIN, top = MEDIUM_MARGIN, end = WIDE_MARGIN)
            .clip(RoundedCornerShape(TINY_MARGIN)).padding(TINY_MARGIN),
            onClick = {
                onRetryClicked()
            }) {
            Text(text = stringResource(R.string.item_homes_list_tile_error_retry_button_title),
                style = TextStyles.body2Bold)
        }
    }
}
