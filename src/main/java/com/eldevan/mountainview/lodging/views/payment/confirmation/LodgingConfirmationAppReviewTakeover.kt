/*
 * Builds the Compose takeover shown on the lodging payment confirmation screen.
 * LodgingConfirmationAppReviewTakeover picks one of two layouts from State. If State carries a
 * price-freeze low-rating support modal state, it shows a call-support modal that is driven only
 * by that state's callbacks. Otherwise it shows a stack of an image, a title, an optional
 * subtitle, an optional primary button and a "Not now" button, all closed through
 * ViewState.onClose(). These composables hold no state of their own, so each recomposition
 * rebuilds the layout from the passed objects.
 */
package com.eldevan.mountainview.lodging.views.payment.confirmation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.composable.theme.DefaultTextStyle
import com.eldevan.mountainview.composable.theme.ProximaNova
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.payment.confirmation.ViewState
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.PriceFreezeLowRatingCallSupportModalState
import com.eldevan.mountainview.lodging.payment.confirmation.takeover.State

/**
 * Secondary button of the high-rating layout. Its only action is viewState.onClose(). Its colours
 * are the reverse of the primary button: white background with BLUE_50 text. Width is 90% of the
 * parent, and IntrinsicSize.Min sizes the height to the label. Elevation comes from a dimension
 * resource, while the label is a literal rather than a string resource.
 */
@Composable
fun ConfirmationTakeOverDoneButton(viewState: ViewState) {
    Button(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(CORNER_RADIUS_LARGE))
            .height(IntrinsicSize.Min),
        onClick = { viewState.onClose() },
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White, contentColor = BLUE_50),
        elevation = ButtonDefaults.elevation(defaultElevation = dimensionResource(id = R.dimen.pf_confirmation_takeover_button_elevation)),
    ) {
        Text(
            text = "Not now",
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ProximaNova,
        )
    }
}

/**
 * Because size comes before fillMaxWidth, it fixes both dimensions to the square dimension
 * resource, so the later fillMaxWidth can only work inside that fixed width.
 */
@Composable
fun ConfirmationTakeOverImageView(@DrawableRes takeoverImageResId: Int) {
    Image(
        painter = painterResource(id = takeoverImageResId),
        contentDescription = "Bear support",
        modifier = Modifier
            .size(dimensionResource(id = R.dimen.pf_confirmation_takeover_image_size))
            .fillMaxWidth()
    )
}

/**
 * The click handler closes the takeover through viewState.onClose() before it runs ctaTapped. Any
 * work in ctaTapped therefore starts after the close has been requested. The styling mirrors the
 * done button, with a blue fill, white text and a fixed 5.dp elevation.
 */
@Composable
fun ConfirmationTakeOverPrimaryCta(viewState: ViewState, @StringRes primaryCtaTextResId: Int, ctaTapped: () -> Unit) {
    Button(
        modifier = Modifier
            .fillMaxWidth(0.9f)
            .clip(RoundedCornerShape(CORNER_RADIUS_LARGE))
            .height(IntrinsicSize.Min),
        onClick = {
            viewState.onClose()
            ctaTapped.invoke()
        },
        colors = ButtonDefaults.buttonColors(backgroundColor = BLUE_50, contentColor = Color.White),
        elevation = ButtonDefaults.elevation(defaultElevation = 5.dp),
    ) {
        Text(
            text = stringResource(id = primaryCtaTextResId),
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = ProximaNova,
        )
    }
}

/**
 * The side padding is WIDE_MARGIN and the top padding is NARROW_MARGIN, with no bottom padding.
 * The style copies body1, so its other fields are kept. The 18.75.sp line height is 1.25 times the
 * 15.sp font size.
 */
@Composable
fun ConfirmationTakeOverSubtitleText(@StringRes subtitleTextResId: Int) {
    Text(
        text = stringResource(id = subtitleTextResId),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(
                start = WIDE_MARGIN,
                top = NARROW_MARGIN,
                end = WIDE_MARGIN,
            ),
        style = MaterialTheme.typography.body1.copy(
            fontSize = 15.sp,
            fontFamily = ProximaNova,
            lineHeight = 18.75.sp
        )
    )
}

/**
 * The title text is fixed to one string resource. The style is a new TextStyle that takes only
 * fontStyle from h1, so colour and spacing are not inherited from h1.
 */
@Composable
fun ConfirmationTakeOverTitleText() {
    Text(
        text = stringResource(id = R.string.pf_confirmation_takeover_title),
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            fontStyle = MaterialTheme.typography.h1.fontStyle,
            fontFamily = ProximaNova
        )
    )
}

/**
 * Centred column used whenever State has no low-rating modal state. The outer padding is applied
 * after fillMaxWidth, so content is inset by NARROW_MARGIN on every side.
 */
@Composable
fun HighRatingCallSupportModal(viewState: ViewState, state: com.eldevan.mountainview.lodging.payment.confirmation.takeover.State) {
    return Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(NARROW_MARGIN),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ConfirmationTakeOverImageView(state.takeOverImageResId)
        ConfirmationTakeOverTitleText()
        // When subtitleResId is null, no subtitle is drawn and the title is followed directly by
        // the spacer.
        state.subtitleResId?.let {
            ConfirmationTakeOverSubtitleText(it)
        }
        // This spacer separates the text from the buttons whether or not a subtitle was drawn.
        Spacer(modifier = Modifier.height(MEDIUM_MARGIN))
        // The primary button appears only when both the text resource and the action are non-null.
        // If either is missing, only the done button remains.
        state.primaryCtaTextResId?.let { ctaTextResId ->
            state.primaryCtaAction?.let { ctaTapped ->
                ConfirmationTakeOverPrimaryCta(viewState = viewState, primaryCtaTextResId = ctaTextResId, ctaTapped = ctaTapped)
            }
        }
        ConfirmationTakeOverDoneButton(viewState)
    }
}

/**
 * Entry point: a non-null low-rating modal state takes priority over the high-rating layout. The
 * low-rating branch is not given confirmationActivityState, so dismissal there goes through the
 * modal state's own callback instead of onClose().
 */
@Composable
fun LodgingConfirmationAppReviewTakeover(confirmationActivityState: ViewState, state: State) {
    val priceFreezeLowRatingCallSupportModalState = state.priceFreezeLowRatingCallSupportModalState
    if (priceFreezeLowRatingCallSupportModalState != null) {
        LowRatingCallSupportModal(priceFreezeLowRatingCallSupportModalState)
    } else {
        HighRatingCallSupportModal(confirmationActivityState, state)
    }
}

/**
 * Top-aligned support modal. It shows a close icon, the bear_support image, a title, a body, a
 * call button and a toll-free line. Both actions are callbacks read straight from the modal state.
 */
@Composable
fun LowRatingCallSupportModal(priceFreezeLowRatingCallSupportModalState: PriceFreezeLowRatingCallSupportModalState) {
    Column(
        modifier = Modifier
            .padding(MEDIUM_MARGIN)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A full-width row with Arrangement.End pushes the close button to the right edge above
        // the rest of the content.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            IconButton(
                onClick = priceFreezeLowRatingCallSupportModalState.onCallPriceFreezeSupportModalDismiss,
                modifier = Modifier.padding(start = NARROW_MARGIN)
            ) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "Close"
                )
            }
        }
        // The drawable is fixed here rather than read from state, and with no size modifier it
        // draws at its intrinsic size.
        Image(
            painter = painterResource(id = R.drawable.bear_support),
            contentDescription = "Your image description"
        )
        Spacer(modifier = Modifier.height(NARROW_MARGIN))
        // The title and body copy DefaultTextStyle and override colour, size and weight with
        // gray_80 and gray_70 resource colours.
        Text(
            text = stringResource(id = R.string.support_modal_title),
            style = DefaultTextStyle.copy(
                color = colorResource(R.color.gray_80),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
            )
        )
        Spacer(modifier = Modifier.height(NARROW_MARGIN))
        Text(
            text = stringResource(id = R.string.support_modal_body),
            style = DefaultTextStyle.copy(
                color = colorResource(R.color.gray_70),
                fontSize = 15.sp,
                fontWeight = FontWeight(400)
            )
        )
        // Use a Spacer to add some vertical space between content and the button
        Spacer(modifier = Modifier.height(NARROW_MARGIN))
        // The click passes straight to onCallPriceFreezeSupportClicked and does not close the
        // modal here. All five elevation states are set to 0.dp, so the button stays flat when
        // pressed, hovered, focused or disabled. Its width is the column width inside the
        // MEDIUM_MARGIN padding.
        Button(

            onClick = priceFreezeLowRatingCallSupportModalState.onCallPriceFreezeSupportClicked,
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.blue_50),
                contentColor = colorResource(id = R.color.white)
            ),
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp)
        ) {
            Text(
                text = "Call Now",
            )
        }
        Spacer(modifier = Modifier.height(NARROW_MARGIN))
        // The toll-free line spans the full width, is centred, and is drawn smaller and lighter,
        // in gray_60 at 13.sp, below the button.
        Text(
            text = stringResource(id = R.string.help_center_price_freeze_support_toll_free),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = TINY_MARGIN),
            textAlign = TextAlign.Center,
            style = DefaultTextStyle.copy(color = colorResource(R.color.gray_60), fontSize = 13.sp)
        )
    }
}
