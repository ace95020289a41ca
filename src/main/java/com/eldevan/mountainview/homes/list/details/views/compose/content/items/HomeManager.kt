/*
 * Renders a home-manager section of a details list. It shows a padded section title, then a row
 * that pairs a circular image loaded from the item's URL with a title and a grayer subtitle
 * stacked beside it. All text and the image source come from the given
 * DetailsListItem.HomeManager. The caller's modifier applies only to the outer column; inner
 * spacing uses fixed margin constants.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_ILLUSTRATION_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.compose.style.TextStyles as CCMTextStyles

/**
 * There is no default modifier, so every caller must pass one explicitly.
 */
@Composable
fun HomeManager(
    modifier: Modifier,
    item: DetailsListItem.HomeManager
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is padded only at start and top, because the row below adds its own
        // WIDE_MARGIN on all sides, which supplies the gap under the title.
        TextStateView(
            modifier = Modifier.padding(start = WIDE_MARGIN, top = WIDE_MARGIN),
            text = item.sectionTitle,
            style = TextStyles.heading2Bold,
            color = GRAY_80
        )
        Row(
            modifier = Modifier.padding(WIDE_MARGIN),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image is a fixed square clipped to a circle. FillWidth scales it to the box
            // width, and any overflow in height is cut off by the clip. It has a null content
            // description, so accessibility services skip it, and crossfade fades it in once
            // loaded.
            AsyncImage(
                modifier = Modifier
                    .size(SMALL_ILLUSTRATION_SIZE)
                    .clip(shape = CircleShape),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(data = item.imageUrl)
                    .crossfade(enable = true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier
                    .padding(start = TINY_MARGIN),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title takes no modifier; the TINY_MARGIN start padding on the enclosing
                // column keeps it away from the image.
                TextStateView(
                    text = item.title,
                    style = TextStyles.subheading2Bold,
                    color = GRAY_80
                )
                // The subtitle uses the shared body1 style, imported under an alias so it does not
                // clash with the module's TextStyles.
                TextStateView(
                    modifier = Modifier
                        .padding(top = MINI_MARGIN),
                    text = item.subtitle,
                    style = CCMTextStyles.body1,
                    color = GRAY_60
                )
            }
        }
    }
}
