/*
 * Renders a post-booking tip prompt in Compose from a view model's LiveData state.
 * PostBookingTipView observes the state and passes any non-null value to PostBookingTipViewInner,
 * which shows either the payment layout or the thank-you banner. The payment layout stacks a title
 * row, a row of equally weighted tip buttons and a payment area. That area shows a spinner, a
 * swipe-to-pay button or nothing. Colors come from PostBookingTipTheme: Light uses green accents,
 * and Default uses blue fills for selection. No state is kept here, and each click or swipe goes
 * to a lambda carried in the state objects.
 */
package com.eldevan.help.views.postbooking

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.fonts.HopperText
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.AutoSizeText
import com.eldevan.help.views.R
import com.eldevan.payments.view.upc.components.SwipeToPayButton

@Composable
fun PostBookingTipView(viewModel: PostBookingTipViewModel) {
    // observeAsState without an initial value gives null until the LiveData has emitted, so
    // nothing is drawn before the first value arrives.
    val uiState by viewModel.state.observeAsState()

    uiState?.let {
        // The cast requires every emitted value to be a PostBookingTipUIState; a value of any
        // other type throws ClassCastException here.
        PostBookingTipViewInner(state = it as PostBookingTipUIState)
    }
}



//region Inner Views

@Composable
fun PostBookingTipViewInner(state: PostBookingTipUIState) {
    when (state) {
        is PostBookingTipUIState.Payment -> PostBookingTipViewPayment(payment = state)
        is PostBookingTipUIState.ThankYou -> PostBookingTipViewThankYou(thankYou = state)
    }
}

@Composable
fun PostBookingTipViewPayment(payment: PostBookingTipUIState.Payment) {
    val spacing = 16.dp
    val theme = payment.theme
    val buttons = payment.buttons

    // Horizontal padding is twice the spacing, 32dp, against 16dp vertically.
    Column(
        modifier = Modifier.padding(horizontal = 2 * spacing, vertical = spacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The star icon uses the same 16dp value as the spacing, so changing spacing also
            // resizes the icon.
            Image(
                painter = painterResource(id = R.drawable.ic_bunmoji_glowing_star),
                contentDescription = null,
                modifier = Modifier.size(spacing)
            )

            // The title is GRAY_80 under the Light theme and white under any other theme.
            HopperText(
                text = stringResource(id = payment.title),
                modifier = Modifier.padding(start = 4.dp),
                style = TextStyles.body1,
                color = if (theme == PostBookingTipTheme.Light) GRAY_80 else Color.White
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Each button gets weight 1f, so the row splits its width equally; four buttons each
            // take a quarter. showImage becomes false once there are more than three buttons, so
            // the selected button then drops its check icon to leave room for the label.
            for (button in buttons) {
                PostBookingTipButtonView(
                    button = button,
                    theme = payment.theme,
                    modifier = Modifier.weight(1f),
                    showImage = buttons.size <= 3
                )
            }
        }

        PostBookingTipPaymentComponentView(theme = theme, payment = payment.payment)
    }
}

@Composable
fun PostBookingTipPaymentComponentView(
    theme: PostBookingTipTheme,
    payment: PostBookingTipPayment
) {
    // NotAvailable draws nothing, so the column ends after the tip buttons.
    when (payment) {
        is PostBookingTipPayment.Loading -> {
            PostBookingTipPaymentComponentLoading(theme = theme)
        }
        is PostBookingTipPayment.PaymentMethodAvailable -> {
            PostBookingTipPaymentComponentAvailable(theme = theme, payment = payment)
        }
        is PostBookingTipPayment.NotAvailable -> Unit
    }
}

//region Payment Views

@Composable
fun PostBookingTipPaymentComponentLoading(theme: PostBookingTipTheme) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top) {
        CircularProgressIndicator(color = if (theme == PostBookingTipTheme.Light) GREEN_50 else Color.White)
    }
}

@Composable
fun PostBookingTipPaymentComponentAvailable(
    theme: PostBookingTipTheme,
    payment: PostBookingTipPayment.PaymentMethodAvailable
) {
    // Light gets a green swipe button, and any other theme gets blue.
    val color = if (theme == PostBookingTipTheme.Light) {
        GREEN_50
    } else {
        BLUE_50
    }

    val title = payment.buttonTitle
    // Keying remember on payment keeps one lambda instance while an equal payment is recomposed,
    // so SwipeToPayButton gets a stable callback. A different payment value builds a new lambda
    // that calls that payment's onSwipe.
    val onSwipe = remember(payment) {
        {
            payment.onSwipe.invoke()
        }
    }

    Column(
        modifier = Modifier.padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        SwipeToPayButton(
            text = title,
            onSwipe = onSwipe,
            enabled = true,
            backgroundColor = color
        )
    }
}

//endregion

//region Sub Views

@Composable
fun PostBookingTipViewThankYou(thankYou: PostBookingTipUIState.ThankYou) {
    val spacing: Dp = 8.dp
    // Modifier order matters here. The first 8dp padding is an outer margin, the background is
    // then drawn with 8dp rounded corners, and the second 8dp padding insets the icon and text
    // inside that background.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing)
            .background(GRAY_80, shape = RoundedCornerShape(spacing))
            .padding(spacing),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // SrcIn keeps the icon's shape but replaces its colors with GREEN_50.
        Image(
            painter = painterResource(id = R.drawable.ic_summary_check),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(color = GREEN_50, blendMode = BlendMode.SrcIn)
        )

        HopperText(
            text = stringResource(id = thankYou.title),
            modifier = Modifier.padding(start = spacing),
            style = TextStyles.body2Bold,
            color = Color.White
        )
    }
}

@Composable
fun PostBookingTipButtonView(
    button: PostBookingTipButton,
    theme: PostBookingTipTheme,
    modifier: Modifier = Modifier,
    showImage: Boolean
) {
    val borderWidth = 2.dp
    val cornerRadius = 8.dp

    val text = AnnotatedString(button.title)

    // Under Light, text is always blue on white and only the border shows selection, green instead
    // of gray. Under Default, a selected button inverts to white text on a blue fill with a blue
    // border.
    val contentColor: Color = when (theme) {
        PostBookingTipTheme.Light -> BLUE_50
        PostBookingTipTheme.Default -> if (button.isSelected) Color.White else BLUE_50
    }

    val backgroundColor: Color = when (theme) {
        PostBookingTipTheme.Light -> Color.White
        PostBookingTipTheme.Default -> if (button.isSelected) BLUE_50 else Color.White
    }

    val borderColor: Color = when (theme) {
        PostBookingTipTheme.Light -> if (button.isSelected) GREEN_50 else GRAY_30
        PostBookingTipTheme.Default -> if (button.isSelected) BLUE_50 else GRAY_30
    }

    // The horizontal padding of borderWidth leaves 4dp between neighbouring buttons. It is applied
    // before clip and border, so the border sits inside the weighted slot. Clipping before the
    // border rounds the button's background and press feedback with the same 8dp shape as the
    // border.
    Button(
        onClick = button.onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor
        ),
        modifier = modifier
            .padding(horizontal =  borderWidth)
            .defaultMinSize(minHeight = 48.dp)
            .clip(RoundedCornerShape(cornerRadius))
            .border(BorderStroke(borderWidth, borderColor), RoundedCornerShape(cornerRadius)),
        enabled = button.enabled
    ) {
        // The check icon needs both selection and showImage. It is tinted green only under Light;
        // under Default the colorFilter is null, so the drawable keeps its own colors.
        if (button.isSelected && showImage) {
            Image(
                painter = painterResource(R.drawable.ic_system_check),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(16.dp),
                colorFilter = if (theme == PostBookingTipTheme.Light) ColorFilter.tint(GREEN_50, BlendMode.SrcIn) else null
            )
        }
        // The label starts no larger than body2Bold's font size, is centred, and is limited to two
        // lines. fillMaxWidth takes whatever width the optional icon leaves inside the button.
        AutoSizeText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            maxTextSize = TextStyles.body2Bold.fontSize,
            textAlign = TextAlign.Center,
            maxLines = 2,
            style = TextStyles.body2Bold
        )
    }
}

//endregion
//endregion
