/*
 * Draws a shimmering loading skeleton for a gallery list item: a fixed-size image block on the
 * left and a column of grey bars on the right that stand in for text. Every block is a Spacer
 * clipped to the same small rounded shape and filled with GRAY_30, while the outer row paints
 * white and applies the shimmer to the whole card. Sizes come from dimension resources, so the
 * skeleton follows whatever values the resources supply. The caller's modifier sizes and places
 * the card.
 */
package com.eldevan.mountainview.homes.ui.core.compose.item.map

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource

import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.views.animation.shimmer.shimmer
import com.eldevan.mountainview.homes.ui.core.R

@Composable
fun PlaceholderItem(modifier: Modifier = Modifier) {
    // These hold resource ids, not sizes; each use resolves them with dimensionResource during
    // composition.
    val width = R.dimen.item_homes_gallery_placeholder_text_width
    val height = R.dimen.item_homes_gallery_placeholder_text_height
    val smallHeight = R.dimen.item_homes_gallery_placeholder_text_small_height
    val smallWidth = R.dimen.item_homes_gallery_placeholder_text_small_width
    val placeholderColor = GRAY_30
    val shape = RoundedCornerShape(TINY_MARGIN)


    // Order matters: clip comes first, so the white background and the shimmer are cut to the
    // rounded shape. Padding comes last, so it insets the children inside the painted area rather
    // than outside it.
    Row(
        modifier = modifier
            .clip(shape)
            .background(Color.White, RectangleShape)
            .shimmer()
            .padding(TINY_MARGIN),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The block in place of the gallery image uses the same image dimension resources as the
        // item's image.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.item_gallery_image_width))
                .height(dimensionResource(id = R.dimen.item_gallery_image_height))
                .clip(shape)
                .background(placeholderColor)
        )

        // weight(1f) gives this column all the row width left after the image block and its start
        // padding.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = SMALL_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Padding is applied before clip and background, so the top gap stays unpainted and
            // only the bar below it is grey.
            Spacer(
                modifier = Modifier
                    .padding(top = SMALL_MARGIN)
                    .fillMaxWidth()
                    .height(dimensionResource(id = height))
                    .clip(shape)
                    .background(placeholderColor)
            )
            // This is the shorter second line under the full-width title bar.
            Spacer(
                modifier = Modifier
                    .padding(top = SMALL_MARGIN)
                    .width(dimensionResource(id = smallWidth))
                    .height(dimensionResource(id = smallHeight))
                    .clip(shape)
                    .background(placeholderColor)
            )

            // weight(1f) makes this spacer take whatever column height the fixed bars leave over.
            // This pushes the right-aligned rows below it toward the bottom of the column.
            Spacer(
                modifier = Modifier
                    .padding(top = SMALL_MARGIN)
                    .weight(1f)
                    .clip(shape)
                    .background(placeholderColor)
            )

            // align(Alignment.End) right-aligns this short-plus-long pair of bars inside the
            // column. Bottom alignment lines up the pair's lower edges despite their different
            // heights.
            Row(
                modifier = Modifier
                    .padding(top = MINI_MARGIN)
                    .align(Alignment.End),
                verticalAlignment = Alignment.Bottom
            ) {
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = smallWidth))
                        .height(dimensionResource(id = smallHeight))
                        .clip(shape)
                        .background(placeholderColor)
                )

                Spacer(
                    modifier = Modifier
                        .padding(start = SMALL_MARGIN)
                        .width(dimensionResource(id = width))
                        .height(dimensionResource(id = height))
                        .clip(shape)
                        .background(placeholderColor)
                )
            }
            // This has the same layout as the row above, but both bars use the small size.
            Row(
                modifier = Modifier
                    .padding(top = MINI_MARGIN)
                    .align(Alignment.End),
                verticalAlignment = Alignment.Bottom
            ) {
                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = smallWidth))
                        .height(dimensionResource(id = smallHeight))
                        .clip(shape)
                        .background(placeholderColor)
                )
                Spacer(
                    modifier = Modifier
                        .padding(start = SMALL_MARGIN)
                        .width(dimensionResource(id = smallWidth))
                        .height(dimensionResource(id = smallHeight))
                        .clip(shape)
                        .background(placeholderColor)
                )
            }
            // This closing bar is right-aligned like the rows above. It has the wide width but
            // only the small height.
            Spacer(
                modifier = Modifier
                    .padding(top = MINI_MARGIN)
                    .align(Alignment.End)
                    .width(dimensionResource(id = width))
                    .height(dimensionResource(id = smallHeight))
                    .clip(shape)
                    .background(placeholderColor)
            )
        }
    }
}
