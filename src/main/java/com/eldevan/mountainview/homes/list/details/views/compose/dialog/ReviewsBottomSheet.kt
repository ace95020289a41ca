/*
 * Shows a reviews bottom sheet from a TakeoverData.Reviews value: an overall rating bar, a
 * scrollable list of review cards and an optional button for loading more. A LazyListState is
 * shared between the list and a launched effect, so the list scrolls to the review index named by
 * reviewInFocus. Each card lays out the reviewer's picture, author, age, optional rating,
 * description and provider. The button appears only when the takeover carries a load-more
 * callback.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.YELLOW_40
import com.eldevan.compose.dimens.BIG_ICON_SIZE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.STROKE_THICK
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.list.details.views.model.TakeoverData
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.homes.ui.core.compose.views.rating.RatingBar

/**
 * The caller's modifier applies only to the outer Column; the inner list and button build their
 * own modifiers.
 */
@Composable
fun ReviewsBottomSheet(
    takeover: TakeoverData.Reviews,
    modifier: Modifier = Modifier
) {
    // Kept outside the LazyColumn so the launched effect below can drive the same scroll position
    // that the list reads.
    val state = rememberLazyListState()

    // Keyed on reviewInFocus, so the effect runs on first composition and runs again only when
    // that index changes, not on every recomposition.
    LaunchedEffect(takeover.reviewInFocus) {
        // Animates to the review at that index, for example index 3 brings the fourth review card
        // into view.
        state.animateScrollToItem(index = takeover.reviewInFocus)
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Header bar for the whole set of reviews, with takeover.rating converted to Float and the
        // rating count label shown beside it.
        RatingBar(
            rating = takeover.rating.toFloat(),
            label = takeover.ratingCountLabel,
            tint = YELLOW_40,
        )
        // weight(1f) gives the list the height left over after the header and the button, so a
        // long list scrolls inside that space and does not push the button off the sheet.
        LazyColumn(
            modifier = Modifier
                .padding(vertical = MEDIUM_MARGIN)
                .weight(1f),
            state = state,
            content = {
                items(takeover.reviews) { review ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(MINI_MARGIN)
                            .border(
                                width = STROKE_THICK,
                                color = GRAY_20,
                                shape = RoundedCornerShape(NARROW_MARGIN)
                            )
                            .clip(RoundedCornerShape(NARROW_MARGIN))
                            .padding(NARROW_MARGIN),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Picture on the left with the author and age stacked to its right.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // Loads review.pictureUrl with Coil at BIG_ICON_SIZE, fading in once
                            // loaded. The null contentDescription marks the picture as decorative
                            // for accessibility.
                            AsyncImage(
                                modifier = Modifier.size(BIG_ICON_SIZE),
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(review.pictureUrl)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                            )
                            // The start padding separates the text from the picture.
                            Column(
                                modifier = Modifier.padding(start = SMALL_MARGIN),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                // This TextStyles is the imported homes core one; the lines below
                                // name com.eldevan.compose.style.TextStyles in full because the
                                // two share a name.
                                TextStateView(
                                    textState = review.author,
                                    textStyle = TextStyles.body2Bold,
                                    textColor = GRAY_80,
                                )
                                TextStateView(
                                    textState = review.age,
                                    textStyle = com.eldevan.compose.style.TextStyles.caption1,
                                    textColor = GRAY_60,
                                )
                            }
                        }
                        // A review with a null rating gets no rating bar; the card goes straight
                        // from the header row to the description.
                        review.rating?.let {
                            // The review's rating is converted through Double to Float.
                            // TextState.Gone is passed as the label, unlike the header bar, which
                            // shows ratingCountLabel.
                            RatingBar(
                                rating = it.toDouble().toFloat(),
                                label = TextState.Gone,
                                tint = YELLOW_40,
                                modifier = Modifier.padding(top = SMALL_MARGIN)
                            )
                        }
                        // Limited to at most two lines, so long reviews do not make cards very
                        // tall.
                        TextStateView(
                            textState = review.description,
                            textStyle = com.eldevan.compose.style.TextStyles.body1,
                            textColor = GRAY_80,
                            modifier = Modifier.padding(top = SMALL_MARGIN),
                            maxLines = 2
                        )
                        // No textColor is passed here, so TextStateView's default colour is used
                        // for the provider line.
                        TextStateView(
                            textState = review.provider,
                            textStyle = com.eldevan.compose.style.TextStyles.caption1,
                            modifier = Modifier.padding(top = NARROW_MARGIN),
                        )
                    }
                }
            })

        // A null onLoadMoreClicked means no button at all, so the list takes the full remaining
        // height.
        if (takeover.onLoadMoreClicked != null) {
            // Zero elevation in the default, pressed and focused states keeps the button flat.
            // With the white background and GRAY_30 border, it draws as an outlined button.
            Button(
                onClick = takeover.onLoadMoreClicked,
                modifier = Modifier
                    .padding(horizontal = WIDE_MARGIN, vertical = TINY_MARGIN)
                    .fillMaxWidth(),
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp,
                    pressedElevation = 0.dp,
                    focusedElevation = 0.dp
                ),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.White,
                ),
                shape = RoundedCornerShape(TINY_MARGIN),
                border = BorderStroke(
                    width = STROKE_THICK,
                    color = GRAY_30
                ),
            ) {
                // The label is a fixed English string rather than a TextState like the other
                // texts.
                Text(text = "Load more reviews")
            }
        }
    }
}
