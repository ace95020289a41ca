/*
 * Shows a full-screen, centred error state made of a picture, a bold heading, a grey explanation
 * and a retry button; it keeps no state, and a click only calls the caller's onRetryClicked
 * lambda.
 */
package com.eldevan.mountainview.homes.ui.core.compose.views.error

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
import com.eldevan.mountainview.homes.ui.core.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * The caller's modifier is applied before fillMaxSize, so callers can add padding or background
 * while the column still takes all the space it is given.
 */
@Composable
fun GenericErrorLoadScreen(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null contentDescription makes accessibility services skip the image as decorative; the
        // two texts carry the message.
        Image(
            painter = painterResource(id = R.drawable.bunny_sad),
            contentDescription = null
        )
        // No bottom padding here, so the gap to the explanation comes only from its TINY_MARGIN
        // top padding.
        Text(
            text = stringResource(R.string.we_are_having_some_issues),
            modifier = Modifier.padding(
                start = WIDE_MARGIN,
                top = WIDE_MARGIN,
                end = WIDE_MARGIN
            ),
            color = GRAY_80,
            style = TextStyles.subheading2Bold
        )
        Text(
            text = stringResource(R.string.our_servers_seem_to_be_having),
            modifier = Modifier.padding(start = WIDE_MARGIN, top = TINY_MARGIN, end = WIDE_MARGIN),
            color = GRAY_60,
            style = TextStyles.body1Center
        )
        // Modifier order matters: the first padding spaces the button from the text, clip rounds
        // that area with TINY_MARGIN corners, and the last padding insets the button's surface by
        // TINY_MARGIN inside it.
        Button(
            onClick = { onRetryClicked() },
            modifier = Modifier
                .padding(start = WIDE_MARGIN, top = MEDIUM_MARGIN, end = WIDE_MARGIN)
                .clip(RoundedCornerShape(TINY_MARGIN))
                .padding(TINY_MARGIN)
        ) {
            Text(text = stringResource(R.string.btn_try_again), style = TextStyles.body2Bold)
        }
    }
}
