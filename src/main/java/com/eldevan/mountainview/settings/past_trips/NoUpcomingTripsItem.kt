/*
 * Draws one lazy-list row for the empty state. A square illustration sits on the left, and to its
 * right is a column with a title, a subtitle and a tappable booking row that ends in a tinted
 * arrow. The caller supplies the illustration, the button label and the booking callback, while
 * the title and subtitle come from fixed string resources. Tapping the booking row runs the
 * callback through a BookTripClick that is remembered for each distinct callback.
 */
package com.eldevan.mountainview.settings.past_trips

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.fonts.PROXIMANOVA_FONT_FAMILY
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.play.R
import com.eldevan.rum.compose.rumClickable

/**
 * Empty-state list item shown when there are no upcoming trips, with a button to start booking.
 */
internal class NoUpcomingTripsItem(
    @DrawableRes private val emptyStateDrawableResId: Int,
    @StringRes emptyStateTextResId: Int,
    @StringRes private val emptyStateButtonTextResId: Int,
    private val onBookButtonClicked: () -> Unit,
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope
    ) {
        // The outer row spans the full width, is inset from the start and top, and centres the
        // image and the text column vertically against each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = NARROW_MARGIN,
                    top = TINY_MARGIN
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Width and height read the same dimension resource, so the illustration is always
            // square. The null content description gives it no accessibility label.
            Image(
                painter = painterResource(id = emptyStateDrawableResId),
                modifier = Modifier
                    .width(
                        width = dimensionResource(id = R.dimen.past_trips_no_upcoming_image_size)
                    )
                    .height(
                        height = dimensionResource(id = R.dimen.past_trips_no_upcoming_image_size)
                    ),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(width = NARROW_MARGIN))
            // Weight 1 gives the column all the width left after the image and spacer, so long
            // text wraps inside it instead of widening the row.
            Column(modifier = Modifier.weight(weight = 1f)) {
                // The title is darker and semibold (gray_80), while the subtitle below it is
                // lighter (gray_60) in body style.
                Text(
                    text = stringResource(id = R.string.you_have_no_upcoming_trips),
                    color = colorResource(id = com.eldevan.ground.api.R.color.gray_80),
                    style = TextStyles.label2.copy(fontWeight = FontWeight.SemiBold)
                )
                Spacer(modifier = Modifier.height(height = MINI_MARGIN))
                Text(
                    text = stringResource(id = R.string.time_to_start_planning_next),
                    color = colorResource(id = com.eldevan.ground.api.R.color.gray_60),
                    style = TextStyles.body1
                )
                Spacer(modifier = Modifier.height(height = TINY_MARGIN))
                // The whole inner row, label plus arrow, is the tap target. remember keyed on
                // onBookButtonClicked keeps one BookTripClick across recompositions and builds a
                // new one only when a different callback arrives. The fixed "Book Trip" string is
                // handed to rumClickable as overrideLabel.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .rumClickable(
                            overrideLabel = "Book Trip",
                            onClick = remember(onBookButtonClicked) { BookTripClick(onBookButtonClicked) }
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Font size and line height both come from the same dimension, with its
                    // numeric value reused as sp. A 14dp resource therefore gives 14.sp text with
                    // a 14.sp line height.
                    Text(
                        text = stringResource(id = emptyStateButtonTextResId),
                        color = colorResource(id = com.eldevan.ground.api.R.color.blue_50),
                        style = TextStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = PROXIMANOVA_FONT_FAMILY,
                            fontSize = dimensionResource(id = R.dimen.past_trips_no_upcoming_book_now_font_size).value.sp,
                            letterSpacing = 0.sp,
                            lineHeight = dimensionResource(id = R.dimen.past_trips_no_upcoming_book_now_font_size).value.sp
                        )
                    )
                    Spacer(modifier = Modifier.width(width = MINI_MARGIN))
                    // The arrow is sized from its own square dimension and tinted with the same
                    // blue_50 as the label, so the two read as a single link.
                    Image(
                        painter = painterResource(id = com.eldevan.remote_ui.R.drawable.ic_system_right_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .width(
                                width = dimensionResource(id = R.dimen.past_trips_no_upcoming_arrow_size)
                            )
                            .height(
                                height = dimensionResource(id = R.dimen.past_trips_no_upcoming_arrow_size)
                            ),
                        colorFilter = ColorFilter.tint(
                            color = colorResource(id = com.eldevan.ground.api.R.color.blue_50)
                        )
                    )
                }
            }
        }
    }
}
