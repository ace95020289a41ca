/*
 * Builds a price freeze support card for the help center, stacked top to bottom as a divider, a
 * title, body text, a row of two buttons (FAQ and call support) and a centered toll-free note. The
 * public entry composable takes nullable click callbacks and passes only non-null ones down to the
 * button row. One horizontally padded modifier is shared by every child except the divider, so
 * their content lines up on the same inset.
 */
package com.eldevan.helpcenter.views.seeall

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.helpcenter.views.R
import com.eldevan.mountainview.composable.theme.DefaultTextStyle

@Composable
public fun PriceFreezeHelpCenterSupportView(onFaqClicked: (() -> Unit)?, onCallSupportPhoneClicked: (() -> Unit)?) {
    // Nothing is shown unless both callbacks are present
    val notNullFaqClicked = onFaqClicked ?: return
    val notNullPhoneClicked = onCallSupportPhoneClicked ?: return

    // Each child chains its own bottom padding onto this shared value, so all of them get the
    // MEDIUM_MARGIN side inset plus their own spacing. Chaining returns a new Modifier and leaves
    // this one unchanged for the next sibling.
    val modifier = Modifier.padding(horizontal = MEDIUM_MARGIN)
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider starts from a bare Modifier instead of the shared one, so it spans the full
        // card width with only a bottom gap.
        Divider(
            modifier = Modifier.padding(bottom = NARROW_MARGIN),
            color = colorResource(id = R.color.gray_20),
            thickness = 1.dp,
        )
        CardTitle(modifier = modifier)
        CardBody(modifier = modifier)
        SupportButtons(
            modifier = modifier,
            onFaqClicked = notNullFaqClicked,
            onSupportPhoneClicked = notNullPhoneClicked
        )
        TollFreeTip(modifier = modifier)
    }
}

/**
 * Title text in semibold 17sp gray_80, separated from the body by TINY_MARGIN.
 */
@Composable
fun CardTitle(modifier: Modifier) {
    Text(
        modifier = modifier.padding(bottom = TINY_MARGIN),
        text = stringResource(id = R.string.help_center_price_freeze_support_title),
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_80),
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold
        )
    )
}

/**
 * Body text in regular 15sp with the same color and bottom spacing as the title, so the two read
 * as one block.
 */
@Composable
fun CardBody(modifier: Modifier) {
    Text(
        modifier = modifier.padding(bottom = TINY_MARGIN),
        text = stringResource(id = R.string.help_center_price_freeze_support_body),
        style = DefaultTextStyle.copy(
            color = colorResource(id = R.color.gray_80),
            fontSize = 15.sp
        )
    )
}

@Composable
fun SupportButtons(
    modifier: Modifier,
    onFaqClicked: () -> Unit,
    onSupportPhoneClicked: () -> Unit
) {
    // The side padding is applied before fillMaxWidth, so the row fills only the width left inside
    // the MEDIUM_MARGIN inset.
    Row(
        modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) on both buttons splits the row's width equally. This button's 8dp end padding
        // and the other's 8dp start padding leave a 16dp gap between them. All five elevation
        // values are zero, so the button stays flat in every state.
        Button(
            onClick = onFaqClicked,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            border = BorderStroke(2.dp, colorResource(id = R.color.gray_30)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.white),
                contentColor = colorResource(id = R.color.blue_50)
            ),
        ) {
            Text(
                modifier = Modifier
                    .padding(4.dp),
                text = stringResource(id = R.string.help_center_price_freeze_support_faq),
                style = DefaultTextStyle.copy(
                    color = colorResource(id = R.color.blue_50),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // This button reverses the FAQ button's colors, with a blue_50 fill and white text, and
        // has no border.
        Button(
            onClick = onSupportPhoneClicked,
            modifier = Modifier
                .weight(1f)
                .padding(start = 8.dp),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.blue_50),
                contentColor = colorResource(id = R.color.white)
            ),
        ) {
            Text(
                text = stringResource(id = R.string.help_center_price_freeze_support_call_support),
                style = DefaultTextStyle.copy(
                    color = colorResource(id = R.color.white),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            )
        }
    }
}

@Composable
fun TollFreeTip(modifier: Modifier) {
    // fillMaxWidth gives the text the full inset width, so TextAlign.Center centers it within the
    // card. Without it, the text would only be as wide as its content.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = TINY_MARGIN),
        textAlign = TextAlign.Center,
        text = stringResource(id = R.string.help_center_price_freeze_support_toll_free),
        style = DefaultTextStyle
            .copy(
                color = colorResource(id = R.color.gray_60),
                fontSize = 13.sp,
            )
    )
}
