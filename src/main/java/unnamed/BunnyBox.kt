/*
 * Renders an onboarding preview screen: a header card, then a card that lists every entry of the
 * watch preview's info as a timeline row, over two bunny illustrations pinned to the bottom
 * corners. BunnyBox lays out the cards and images and calls WatchRow once per item, passing
 * whether the item is first. WatchRow loads the item's image into a painter and, once one exists,
 * draws a TimeRow with connector lines, a tinted icon, and HTML title and subtitle text.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.SLATE_20
import com.eldevan.compose.colors.composeColor
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.dimens.XX_WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.timerow.LineStyle
import com.eldevan.compose.views.timerow.TimeRow
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.colorResource
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.mountainview.model.image.CDNImage

/**
 * The caller's modifier sizes the outer Box, and the cards and both images are placed inside that
 * area.
 */
@Composable
internal fun BunnyBox(modifier: Modifier = Modifier, watchPreview: OnboardingView.NotificationsWithWatchView.WatchPreview) {
    // The Box stacks the card column and the two images in the same space, so the images are drawn
    // over the bottom of it.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        // The 80.dp bottom padding keeps the cards out of the bottom strip, which is where the two
        // images are aligned.
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(start = XX_WIDE_MARGIN, end = XX_WIDE_MARGIN, top = WIDE_MARGIN, bottom = 80.dp)
        ) {
            Surface(
                shape = RoundedCornerShape(dimensionResource(R.dimen.cta_button_radius)),
                elevation = dimensionResource(R.dimen.card_elevation)
            ) {
                // The header card's text comes from a string resource, so it is the same for every
                // preview.
                Text(stringResource(id = R.string.watch_price_header_text), style = TextStyles.body3Bold, modifier = Modifier.padding(dimensionResource(id = R.dimen.default_narrow_margin)))
            }
            // The narrow-margin gap separates the header card from the list card.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.default_narrow_margin)))
            Surface(
                shape = RoundedCornerShape(dimensionResource(R.dimen.cta_button_radius)),
                elevation = dimensionResource(R.dimen.card_elevation)
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.default_medium_margin),
                        end = dimensionResource(R.dimen.default_medium_margin),
                        top = dimensionResource(R.dimen.default_narrow_margin),
                        bottom = dimensionResource(R.dimen.default_narrow_margin)
                    )
                ) {
                    // mapIndexed is used only for the index. Each call to the composable WatchRow
                    // adds a row, and the list it returns is discarded. Only index 0 is marked as
                    // top. With an empty info list, the card shows only its padding.
                    watchPreview.info.mapIndexed { index, item ->
                        WatchRow(item, index == 0)
                    }
                }
            }
        }
        // contentDescription is null, so accessibility services treat this image as decorative.
        Image(
            painter = painterResource(id = R.drawable.il_forecast_bunny_great),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = TINY_MARGIN)
        )
        // This image mirrors the first one in the opposite bottom corner, with the same
        // TINY_MARGIN inset from the edge.
        Image(
            painter = painterResource(id = R.drawable.newspaper_bunny),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = TINY_MARGIN)
        )
    }
}

/**
 * Requires item.image.aspectRatio to be non-null, because the !! below throws otherwise.
 */
@Composable
fun WatchRow(item: OnboardingView.NotificationsWithWatchView.Item, isTop: Boolean) {
    // The image asset and its optional tint are wrapped as a DrawableState, and the content lambda
    // receives the resulting painter.
    PainterDrawableState(
        DrawableState.Value(
            DrawableResource.CDNImageAsset(item.image.asset, CDNImage.AspectRatio(item.image.aspectRatio!!.width,item.image.aspectRatio.height)),
            tint = item.image.tint?.colorResource
        )
    ) { painter ->

        if (painter != null) {
            // When the painter is null, this item draws nothing at all, not even its connector
            // lines.
            TimeRow(
                top = if (!isTop) {
                    // Only rows after the first get a line above the icon, so the timeline starts
                    // at the first icon instead of above it.
                    TimeRow.Line(
                        style = LineStyle.SOLID,
                        color = SLATE_20,
                    )
                } else {
                    // null leaves the first row with no top connector.
                    null
                },
                image = TimeRow.Image(
                    size = BIG_ICON_SIZE,
                    color = item.image.tint?.colorResource
                        ?.let { it.composeColor } ?: Color.White,
                    painter = painter
                ),
                bottom = TimeRow.Line(
                    style = LineStyle.SOLID,
                    color = SLATE_20
                ),
            ) {
                // Title and subtitle are stacked in the row's content slot beside the icon.
                Column {
                    // The title is parsed as HTML, so markup in item.title is rendered rather than
                    // shown literally.
                    TextStateView(
                        state = TextState.HtmlValue(item.title),
                        style = TextStyles.body2Bold,
                    )
                    // The subtitle is also HTML, drawn in a smaller style and GRAY_60 so it reads
                    // as secondary.
                    TextStateView(
                        state = TextState.HtmlValue(item.subTitle),
                        style = TextStyles.body1,
                        color = GRAY_60
                    )
                }
            }
        }
    }
}
