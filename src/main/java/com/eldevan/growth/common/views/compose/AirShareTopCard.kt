/*
 * Draws a top card: a square illustration loaded from a URL fills the width, with a white title
 * and a raised pill carrying a location icon and destination text laid over it. Every child is
 * positioned by a ConstraintLayout relative to the image or the parent, so the image is the anchor
 * the other pieces follow. A hearts graphic is added at the bottom corner only when showHearts is
 * true.
 */
package com.eldevan.growth.common.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.growth.common.views.R
import com.eldevan.growth.common.views.compose.theme.TextStyle
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.views.component.margin

@Composable
fun AirShareTopCard(
        title: TextState,
        destination: TextState,
        illustrationUrl: String,
        showHearts: Boolean,
        modifier: Modifier = Modifier,
) {
    // Padding comes before background in the chain, so the PRIMARY fill is drawn inside the
    // TINY_MARGIN inset rather than under it. Height uses the minimum intrinsic size of the
    // children.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(TINY_MARGIN)
            .background(PRIMARY, RectangleShape)
    ) {
        // Each reference names a child for constrainAs.
        val (text, card, lay, fil, hearts, image) = createRefs()

        // With aspectRatio 1f and matchHeightConstraintsFirst false, height is taken from the full
        // width, so a 360dp-wide card gets a 360dp-tall image. The image is pinned to the top and
        // centred horizontally.
        AsyncImage(
            model = illustrationUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f, false)
                .clip(RoundedCornerShape(NARROW_MARGIN))
                .constrainAs(image) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        )

        // Linked to image.top rather than to the parent, so the title sits on top of the
        // illustration and is centred across its width.
        TextStateView(
            state = title,
            style = TextStyle.AirShareTopCardTitle,
            modifier = Modifier
                .margin(DpSpacing(0, 10, 0, 12))
                .constrainAs(text) {
                    top.linkTo(image.top)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                },
            color = Color.White,
        )

        // Placed directly below the title and centred over the image, so its vertical position
        // depends on the title's measured height plus margin. It sizes to its content.
        Card(
            shape = RoundedCornerShape(NARROW_MARGIN),
            modifier = Modifier
                .wrapContentSize()
                .clip(RoundedCornerShape(NARROW_MARGIN))
                .constrainAs(card) {
                    top.linkTo(text.bottom)
                    start.linkTo(image.start)
                    end.linkTo(image.end)
                }
                .background(Color.White, RectangleShape),
            elevation = 20.dp,
        ) {
            // Keeps the icon and destination text vertically centred against each other inside the
            // pill.
            Row(
                modifier = Modifier.padding(horizontal = 10.dp, vertical = MINI_MARGIN),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_system_location_2),
                    contentDescription = null,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 6.dp),
                )
                TextStateView(state = destination, style = TextStyle.AirShareTopCardDestination)
            }
        }
        // The hearts child is only composed when showHearts is true, so the hearts reference stays
        // unconstrained otherwise.
        if (showHearts) {
            Image(
                painter = painterResource(id = R.drawable.ic_bunmoji_2_hearts),
                contentDescription = null,
                modifier = Modifier
                    .width(75.dp)
                    .height(75.dp)
                    .constrainAs(hearts) {
                        // Anchored to the parent's bottom and the image's end. The y offset then
                        // draws it NARROW_MARGIN lower without changing the layout it was measured
                        // in.
                        bottom.linkTo(parent.bottom)
                        end.linkTo(image.end)
                    }
                    .margin(DpSpacing(0, 0, 16, 0))
                    .offset(y = NARROW_MARGIN),
            )
        }
    }
}
