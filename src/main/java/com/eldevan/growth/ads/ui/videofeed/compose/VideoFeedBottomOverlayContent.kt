/*
 * Draws a video feed item's bottom strip: a left text column with the video's title, optional
 * product details, user name and subtitle, and a share action on the right.
 * VideoFeedBottomOverlayContent reads everything from a State.Video. It hands the video's onShare
 * callback through ActionsSection to ActionButton, which makes an icon-and-label surface tappable.
 * All content is drawn in white on transparent backgrounds.
 */
package com.eldevan.growth.ads.ui.videofeed.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.videofeed.State
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

/**
 * Stacks an icon over a one-line label, centred inside a borderless surface; tapping anywhere on
 * the surface runs callback, and the icon's content description is null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ActionButton(
    modifier: Modifier? = null,
    vector: ImageVector,
    state: TextState,
    callback: ParameterizedCallback2<*, *>,
) {
    // The transparent color and null border leave only the icon and label visible, while the whole
    // padded area still reacts to taps.
    Surface(
        onClick = callback,
        modifier = Modifier,
        color = Color.Transparent,
        border = null,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = SMALL_MARGIN),
            verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The white tint replaces whatever colors the vector resource carries.
            Icon(
                imageVector = vector, contentDescription = null,
                tint = Color.White,
            )
            // maxLines = 1 keeps the label on a single line, and wrapContentHeight sizes the text
            // to that line.
            TextStateView(
                textState = state,
                textStyle = TextStyles.subtitleSemibold,
                modifier = Modifier.wrapContentHeight(),
                color = Color.White,
                maxLines = 1,
            )
        }
    }
}

/**
 * Lays out the action column, which holds one button: the share icon and label come from
 * resources, and callback is forwarded unchanged.
 */
@Composable
private fun ActionsSection(
    callback: ParameterizedCallback2<*, *>,
    modifier: Modifier? = null
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ActionButton(
            vector = ImageVector.vectorResource(R.drawable.ic_system_share),
            state = getTextValue(R.string.video_feed_share_cta),
            callback = callback
        )
    }
}

@Composable
internal fun VideoFeedBottomOverlayContent(
    modifier: Modifier = Modifier,
    video: State.Video,
) {
    // Bottom alignment lines the share column up with the bottom of the text column whatever their
    // heights, and MEDIUM_MARGIN keeps them apart.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MEDIUM_MARGIN),
        verticalAlignment = Alignment.Bottom
    ) {
        // weight(1f) gives the text column all the width left after ActionsSection is measured, so
        // long text wraps instead of pushing the share button out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
            horizontalAlignment = Alignment.Start
        ) {
            // A line height equal to the 16sp font size packs multi-line titles tightly.
            val textStyle = TextStyles.body1.copy(
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 16.sp
            )

            TextStateView(
                textState = video.title, textStyle = textStyle,
                modifier = Modifier.fillMaxWidth(1f), color = Color.White,
            )

            // The local copy lets the null check narrow it to non-null; with no product content
            // nothing is drawn and the user name follows the title directly.
            val productDetails = video.productContent
            if (productDetails != null) {
                VideoFeedProductDetailsCta(
                    modifier = Modifier.fillMaxWidth(1f),
                    content = productDetails
                )
            }

            // The user name gets the largest type here, 18sp with a 24sp line height.
            TextStateView(
                textState = video.userName, textStyle = TextStyles.body1.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                ),
                modifier = Modifier.fillMaxWidth(1f), color = Color.White
            )

            // The subtitle is limited to two lines.
            TextStateView(
                textState = video.subtitle, textStyle = TextStyles.body1.copy(
                    fontSize = 14.sp,
                    lineHeight = 14.sp
                ),
                modifier = Modifier.fillMaxWidth(1f), color = Color.White,
                maxLines = 2,
            )
        }
        // video.onShare becomes the share button's tap handler.
        ActionsSection(
            callback = video.onShare,
        )
    }
}
