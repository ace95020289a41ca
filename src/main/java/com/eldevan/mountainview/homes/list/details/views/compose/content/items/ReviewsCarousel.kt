/*
 * Renders the reviews section of a home's details list from a single DetailsListItem.HomeReviews:
 * a heading, an overall rating bar, a horizontally scrolling row of review cards, and a full-width
 * outlined button. The caller supplies the LazyListState, so the row's scroll position lives with
 * the caller. Every interaction goes to lambdas carried by the item and its reviews: a visibility
 * and a click callback on each card, and an optional see-all callback on the button.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.modifier.onViewVisibleOnce
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.list.details.views.model.DetailsListItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar
import com.eldevan.compose.style.TextStyles as HopperTextStyles

@Composable
internal fun ReviewsCarousel(item: DetailsListItem.HomeReviews, state: LazyListState, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(horizontal = com.eldevan.compose.dimens.WIDE_MARGIN),
            text = stringResource(id = R.string.reviews),
            color = GRAY_80,
            style = TextStyles.heading2Bold
        )
        // The overall rating is converted to Float for RatingBar, and the label shows the item's
        // rating count text next to the stars.
        RatingBar(
            modifier = Modifier.padding(horizontal = com.eldevan.compose.dimens.WIDE_MARGIN),
            rating = item.rating.toFloat(),
            label = item.ratingCountLabel,
            tint = YELLOW_40,
            ratingItemSize = 20.dp,
            labelStyle = HopperTextStyles.body1
        )
        LazyRow(state = state) {
            // Each key joins the index and the review's hash, so a review at index 2 with hash
            // 12345 gets the key "2-12345". The index prefix keeps keys unique even when two
            // reviews are equal, which LazyRow requires. contentType is the review's runtime
            // class, so only cards of the same class reuse each other's compositions.
            items(
                count = item.reviews.size,
                key = { index -> "$index-${item.reviews[index].hashCode()}" },
                contentType = { index -> item.reviews[index]::class }
            ) { index ->
                val review = item.reviews[index]
                // Modifier order matters here. Size comes first, and the outer padding comes
                // before the border, so the margin between cards stays outside the outline. The
                // clip comes before clickable, so the ripple stays inside the rounded corners. The
                // inner padding comes after clickable, so the whole card responds to taps. With
                // three reviews, index 0 starts with MEDIUM_MARGIN, index 2 ends with
                // MEDIUM_MARGIN, and the others get TINY_MARGIN at the start and 0 at the end. A
                // single review gets both outer margins. A null onReviewVisible means nothing is
                // called.
                Column(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.max_review_width))
                        .height(dimensionResource(R.dimen.review_min_height))
                        .onViewVisibleOnce { review.onReviewVisible?.invoke() }
                        .padding(
                            start = if (index == 0) com.eldevan.compose.dimens.MEDIUM_MARGIN else com.eldevan.compose.dimens.TINY_MARGIN,
                            top = com.eldevan.compose.dimens.WIDE_MARGIN,
                            end = if (index == item.reviews.size - 1) com.eldevan.compose.dimens.MEDIUM_MARGIN else 0.dp
                        )
                        .border(
                            width = com.eldevan.compose.dimens.STROKE_THICK,
                            color = GRAY_20,
                            shape = RoundedCornerShape(com.eldevan.compose.dimens.NARROW_MARGIN)
                        )
                        .clip(RoundedCornerShape(com.eldevan.compose.dimens.NARROW_MARGIN))
                        .clickable(onClick = { review.onReviewClick() })
                        .padding(com.eldevan.compose.dimens.NARROW_MARGIN),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                        // The avatar loads asynchronously and crossfades in. Its null
                        // contentDescription makes accessibility services skip it.
                        AsyncImage(
                            modifier = Modifier.size(com.eldevan.compose.dimens.BIG_ICON_SIZE),
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(review.pictureUrl)
                                .crossfade(true)
                                .build(),
                            contentDescription = null
                        )

                        // Author and age are stacked beside the avatar, offset by SMALL_MARGIN.
                        Column(
                            modifier = Modifier.padding(start = com.eldevan.compose.dimens.SMALL_MARGIN),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            TextStateView(
                                textState = review.author,
                                textStyle = TextStyles.body2Bold,
                                color = GRAY_80
                            )
                            TextStateView(
                                textState = review.age,
                                textStyle = HopperTextStyles.caption1,
                                color = GRAY_60
                            )
                        }
                    }

                    // The rating is copied to a local so the null check can smart-cast it. A null
                    // rating leaves out the bar entirely rather than drawing zero stars.
                    val rating = review.rating
                    if (rating != null) {
                        // Passing TextState.Gone as the label hides the count, so each card shows
                        // stars only.
                        RatingBar(
                            modifier = Modifier.padding(top = com.eldevan.compose.dimens.SMALL_MARGIN),
                            rating = rating.toDouble().toFloat(),
                            label = TextState.Gone,
                            tint = YELLOW_40
                        )
                    }
                    // The card has a fixed height, so weight(1f) makes the description fill the
                    // leftover vertical space, which pushes the provider line to the bottom edge.
                    // The text shows between 2 and 6 lines.
                    TextStateView(
                        modifier = Modifier
                            .padding(top = com.eldevan.compose.dimens.SMALL_MARGIN)
                            .weight(1f),
                        textState = review.description,
                        color = GRAY_80,
                        textStyle = HopperTextStyles.body1,
                        maxLines = 6,
                        minLines = 2
                    )
                    TextStateView(
                        modifier = Modifier.padding(top = com.eldevan.compose.dimens.NARROW_MARGIN),
                        textState = review.provider,
                        textStyle = HopperTextStyles.caption1
                    )
                }
            }
        }
        // With onSeeAllReviewsClicked null, the button still shows and takes taps, but the safe
        // call makes a tap do nothing.
        Button(
            onClick = {
                item.onSeeAllReviewsClicked?.invoke()
            },
            modifier = Modifier
                .padding(horizontal = com.eldevan.compose.dimens.WIDE_MARGIN, vertical = com.eldevan.compose.dimens.TINY_MARGIN)
                .fillMaxWidth(),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                focusedElevation = 0.dp
            ),
            border = BorderStroke(com.eldevan.compose.dimens.STROKE_THICK, GRAY_30),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.White
            ),
            shape = RoundedCornerShape(com.eldevan.compose.dimens.TINY_MARGIN),
        ) {
            // The button text comes from the item as a TextState, in the ACCENT color.
            TextStateView(
                textState = item.seeAllReviewsButtonLabel,
                textStyle = TextStyles.body2Bold,
                color = ACCENT
            )
        }
    }
}
