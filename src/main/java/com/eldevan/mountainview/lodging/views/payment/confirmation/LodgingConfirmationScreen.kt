/*
 * Renders the lodging booking confirmation screen as a green full-screen Box with three stacked
 * layers: the scrolling or centered content, a transparent top bar with a close icon, and a
 * bottom-pinned trip-details button. LodgingConfirmationScreen takes the email, the close and
 * view-details callbacks and an optional remote entry point from ViewState, and takes an optional
 * post-booking tip. ConfirmationHeader is shared by both content layouts. Both layouts pad their
 * content by the top bar height and by the button's footprint, so the overlaid controls never hide
 * it.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GREEN_CONFIRMATION
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.style.HdsStyle
import com.eldevan.help.views.postbooking.PostBookingTipUIState
import com.eldevan.help.views.postbooking.PostBookingTipViewInner
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState
import com.eldevan.remote_ui.android.views.component.RemoteUIEntryPointsView

/**
 * Builds the illustration, headline and email line as a full-width, horizontally centered column;
 * the text is white, so it relies on the caller's green background.
 */
@Composable
fun ConfirmationHeader(email: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxWidth()
    ) {
        // The fixed 200dp height with Fit scales the whole illustration to fit inside that box
        // instead of cropping it.
        Image(
            painter = painterResource(id = com.eldevan.mountainview.lodging.R.drawable.il_booking_booked_flights),
            contentDescription = "Confirmation",
            modifier = Modifier
                .fillMaxWidth()
                .height(200.dp),
            contentScale = ContentScale.Fit
        )

        Text(
            text = stringResource(R.string.pack_your_bags),
            color = Color.White,
            textAlign = TextAlign.Center,
            style = HdsStyle.Typography.Headline.Large,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp)
                .padding(horizontal = NARROW_MARGIN)
        )

        val emailMessage =
            if (email.isNotEmpty()) stringResource(R.string.confirmation_message) + " " + email else stringResource(R.string.confirmation_message)

        Text(
            text = emailMessage,
            color = Color.White,
            textAlign = TextAlign.Center,
            style = HdsStyle.Typography.Body.Large,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
                .padding(horizontal = NARROW_MARGIN)
        )
    }
}

@Composable
internal fun LodgingConfirmationScreen(
    state: ViewState,
    postBookingTipUIState: PostBookingTipUIState?
) {
    // These sizes are reused for layout padding below; buttonHeight also sizes the Button, but
    // topBarHeight is never applied to the TopAppBar and only offsets the content.
    val buttonHeight = 52.dp
    val topBarHeight = 56.dp
    // Box draws its children in order, so the content sits underneath the TopAppBar and Button.
    // The background comes before safeDrawingPadding, so the green also fills behind the system
    // bars while the children stay inside them.
    Box(
        modifier = Modifier
            .background(GREEN_CONFIRMATION, RectangleShape)
            .safeDrawingPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // Extra content below the header needs a scrolling list; otherwise the header is centered.
        if (state.entryPoint != null || postBookingTipUIState != null) {
            // The bottom padding of 2 × NARROW_MARGIN + 52dp equals the Button's footprint: its
            // vertical margin above and below plus its height. The last item can therefore scroll
            // clear of the button.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    top = topBarHeight,
                    bottom = NARROW_MARGIN * 2 + buttonHeight
                )
            ) {
                // Fixed keys let Compose keep each item's state stable when the optional items
                // appear or disappear.
                item(key = "header") {
                    ConfirmationHeader(email = state.email)
                }

                // The remote entry point is added only when the state carries one; its environment
                // and components are passed through unchanged.
                state.entryPoint?.let { entryPoint ->
                    item(key = "belowDetailsEntrypoint") {
                        RemoteUIEntryPointsView(
                            modifier = Modifier.fillMaxWidth(),
                            environment = entryPoint.environment,
                            components = entryPoint.components,
                        )
                    }
                }

                // The tip is added last, after the entry point, and only when the caller supplies
                // one.
                postBookingTipUIState?.let { tip ->
                    item(key = "postBookingTip") {
                        PostBookingTipViewInner(state = tip)
                    }
                }
            }
        } else {
            // This uses the same top and bottom padding as the list, so the header is centered in
            // the space between the top bar and the button rather than on the full screen.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        top = topBarHeight,
                        bottom = NARROW_MARGIN * 2 + buttonHeight
                    ),
                contentAlignment = Alignment.Center
            ) {
                ConfirmationHeader(email = state.email)
            }
        }

        // An empty title, transparent background and no elevation leave only the close icon
        // visible over the green. The icon has no content description.
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(onClick = state.onClose, content = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                })
            },
            backgroundColor = Color.Transparent,
            elevation = NO_ELEVATION
        )

        // Padding is applied before height, so the 52dp belongs to the button itself. BottomCenter
        // alignment pins it to the bottom of the Box, above whichever content layout is shown.
        Button(
            onClick = state.onViewTripDetails,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = NARROW_MARGIN, vertical = NARROW_MARGIN)
                .height(buttonHeight)
                .align(Alignment.BottomCenter),
            elevation = ButtonDefaults.elevation(),
            shape = RoundedCornerShape(NARROW_MARGIN),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = BLUE_50),
            content = {
                Text(text = stringResource(R.string.view_trip_details))
            }
        )
    }
}
