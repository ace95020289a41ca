/*
 * Draws a confirmation screen with Jetpack Compose, followed by a five-star rating row.
 * LodgingConfirmationAppReviewScreen chooses the email line, then stacks a teal header, a tinted
 * wave image, a heading and the stars from top to bottom. The composables keep no state of their
 * own: taps go back through the callbacks on ViewState (onClose and onStarRating), and the stars
 * read state.selectedRating to choose each image. When the caller supplies a new selectedRating,
 * the row recomposes with the matching stars filled.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.eldevan.compose.colors.TEAL_50
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState
import com.eldevan.mountainview.core.R as CoreR

@Composable
fun AppReviewHeadingView() {
    // Centred full-width text with WIDE_MARGIN padding on every side; its 18sp size is fixed here
    // rather than taken from the theme.
    Text(
        modifier = Modifier
            .padding(WIDE_MARGIN)
            .fillMaxWidth(),
        fontFamily = ProximaNova,
        text = stringResource(id = R.string.pf_confirmation_review_heading),
        textAlign = TextAlign.Center,
        style = TextStyle(fontSize = 18.sp)
    )
}

@Composable
fun AppReviewView(state: ViewState) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = NARROW_MARGIN, end = NARROW_MARGIN),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // The loop runs from 1 to 5 inclusive, so each star carries its own 1-based rating;
        // tapping the third star calls onStarRating(3).
        for (i in 1..5) {
            // Each card is square, using CTA_BUTTON_HEIGHT for both height and width, and
            // MINI_MARGIN serves as its elevation.
            Card(
                modifier = Modifier
                    .padding(TINY_MARGIN)
                    .height(CTA_BUTTON_HEIGHT)
                    .width(CTA_BUTTON_HEIGHT),
                elevation = MINI_MARGIN
            ) {
                // Clickable comes before padding, so the tap area also covers the SMALL_MARGIN
                // padding. A star is filled when its index is at most selectedRating: a rating of
                // 3 fills stars 1 to 3 and leaves 4 and 5 empty, 0 leaves all of them empty, and
                // any value above 5 fills all five.
                Image(
                    modifier = Modifier
                        .clickable { state.onStarRating.invoke(i) }
                        .padding(SMALL_MARGIN),
                    painter = painterResource(id = if (i <= state.selectedRating) R.drawable.ic_star_rating_filled else R.drawable.ic_star_rating_empty),
                    contentDescription = "Star"
                )
            }
        }
    }
}

@Composable
fun LodgingConfirmationAppReviewScreen(state: ViewState) {
    // An empty email selects the generic string, while a non-empty one is formatted into the
    // variable string. The text is worked out here and passed down, so the header never checks the
    // email itself.
    val emailText = if (state.email.isNotEmpty()) {
        stringResource(R.string.pf_confirmation_email_variable, state.email)
    } else {
        stringResource(R.string.pf_confirmation_email_to_your_email)
    }

    // The calls below set the on-screen order from top to bottom: header, wave, a MEDIUM_MARGIN
    // gap, heading, stars.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PFConfirmationImageAndTitleView(state, emailText)
        WaveImageView()
        Spacer(Modifier.height(MEDIUM_MARGIN))
        AppReviewHeadingView()
        AppReviewView(state)
    }
}

@Composable
fun PFConfirmationImageAndTitleView(state: ViewState, emailText: String) {
    // fillMaxHeight(0.5F) takes half of the maximum height the parent Column offers, and the teal
    // background fills that box.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.5F)
            .background(color = TEAL_50, shape = RectangleShape)
    ) {
        // The back button sits at the top-start corner, lowered by the default_large_margin
        // dimension, and a tap calls state.onClose().
        IconButton(
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(
                    start = NARROW_MARGIN,
                    top = dimensionResource(id = CoreR.dimen.default_large_margin)
                ),
            onClick = { state.onClose() }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.left_arrow_dark),
                contentDescription = "Localized description",
                tint = Color.White
            )
        }
        // The content column is centred in the box, and the top padding from
        // pf_confirmation_main_box_height pushes its contents further down.
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = dimensionResource(id = R.dimen.pf_confirmation_main_box_height)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inside the column, fillMaxHeight(0.5F) gives the illustration half of the height
            // left to the column, so the image shrinks as the box gets shorter.
            Image(
                painter = painterResource(id = R.drawable.bunny_price_freeze),
                contentDescription = "PF Confirmation",
                modifier = Modifier
                    .fillMaxHeight(0.5F)
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
            )
            Spacer(Modifier.height(NARROW_MARGIN))
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally),
                text = stringResource(id = R.string.pack_your_bags),
                style = TextStyle(
                    color = Color.White,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Bold,
                    fontStyle = MaterialTheme.typography.h1.fontStyle,
                    fontFamily = ProximaNova
                )
            )
            // The email line is centred with a small top gap below the title and side padding so
            // longer addresses wrap inside the margins.
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(start = WIDE_MARGIN, end = WIDE_MARGIN, top = NARROW_MARGIN),
                textAlign = TextAlign.Center,
                text = emailText,
                style = TextStyle(
                    color = Color.White,
                    fontFamily = ProximaNova,
                    fontSize = dimensionResource(id = R.dimen.text_size_subheading).value.sp
                )
            )
        }
    }
}

@Composable
fun WaveImageView() {
    // The wave is tinted TEAL_50, the same colour as the header background, and FillWidth scales
    // it to the full width while keeping its aspect ratio.
    Image(
        modifier = Modifier
            .fillMaxWidth(),
        painter = painterResource(id = R.drawable.ic_wave),
        contentDescription = "Wave",
        colorFilter = ColorFilter.tint(color = TEAL_50),
        contentScale = ContentScale.FillWidth,
    )
}
