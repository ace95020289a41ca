/*
 * Shows one fixed screen under a top bar titled "Payment details". The screen holds an
 * illustration, a header and subheader from string resources, three icon-and-text rows, and a
 * full-width confirm button. The composable keeps no state of its own, and everything it shows
 * comes from resources or literals, so every recomposition gives the same layout. Control leaves
 * the screen only through the callback passed in, which runs when the button is tapped.
 */
package com.eldevan.mountainview.booking.paymentmethods.regulation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.play.R

/**
 * onAcceptButtonClicked is passed straight to the button's onClick. It is the only way this screen
 * reports user input to its caller.
 */
@Composable
fun RBIGuidelineScreen(
    onAcceptButtonClicked: () -> Unit
) {
    // The scaffold gives innerPadding to its content so the column can clear the top bar. The
    // column uses only calculateTopPadding as its vertical padding, so the same amount goes above
    // and below it, while the sides get MEDIUM_MARGIN.
    Scaffold(topBar = {
        TopAppBar(title = { Text(text = "Payment details") })
    }
    ) { innerPadding: PaddingValues ->
        Column(
            modifier = Modifier
                .padding(
                    horizontal = MEDIUM_MARGIN,
                    vertical = innerPadding.calculateTopPadding(),
                )
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            // Padding comes after size, so it eats into the fixed 193.dp box instead of enlarging
            // it. For example, if MEDIUM_MARGIN were 16.dp, the drawing area would be 193 - 32 =
            // 161.dp tall.
            Image(
                painter = painterResource(id = R.drawable.rbi_guideline),
                contentDescription = "",
                modifier = Modifier
                    .size(193.dp)
                    .padding(bottom = MEDIUM_MARGIN, top = MEDIUM_MARGIN)
            )

            // MICRO_MARGIN below the header keeps it close to the subheader placed directly under
            // it.
            Text(
                text = stringResource(id = R.string.rbi_guideline_header),
                modifier = Modifier
                    .padding(bottom = MICRO_MARGIN),
                style = TextStyles.headline
            )

            Text(
                text = stringResource(id = R.string.rbi_guideline_subheader),
                style = TextStyles.subheading2
            )


            // Each of the three rows pairs a 48.dp icon with a text resource. The first row is
            // spaced from the subheader by MEDIUM_MARGIN, and later rows use NARROW_MARGIN. Row
            // measures its children in order, so the text gets the width left after the icon and
            // its TINY_MARGIN start padding, and it wraps when needed. Alignment.Top keeps the
            // icon at the top when the text grows taller than 48.dp.
            Row(
                modifier = Modifier.padding(top = MEDIUM_MARGIN),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    painter = painterResource(id = R.drawable.med_expense),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp),
                )

                Text(
                    text = stringResource(id = R.string.rbi_content1),
                    modifier = Modifier.padding(start = TINY_MARGIN)
                )
            }

            // This row has the same layout as the one above, with the lock drawable and the second
            // content string.
            Row(
                modifier = Modifier.padding(top = NARROW_MARGIN),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    painter = painterResource(id = R.drawable.lock),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp),
                )

                Text(
                    text = stringResource(id = R.string.rbi_content2),
                    modifier = Modifier.padding(start = TINY_MARGIN)
                )
            }

            // This row uses the card drawable and rbi_content3, with the same NARROW_MARGIN
            // spacing as the second row.
            Row(
                modifier = Modifier.padding(top = NARROW_MARGIN),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Image(
                    painter = painterResource(id = R.drawable.card),
                    contentDescription = "",
                    modifier = Modifier.size(48.dp),
                )

                Text(
                    text = stringResource(id = R.string.rbi_content3),
                    modifier = Modifier.padding(start = TINY_MARGIN)

                )
            }

            // Padding comes before height, so WIDE_MARGIN is added outside the button. Its slot is
            // therefore WIDE_MARGIN plus 48.dp tall, and fillMaxWidth spans the column width
            // already inset by MEDIUM_MARGIN.
            Button(
                modifier = Modifier
                    .padding(top = WIDE_MARGIN)
                    .height(48.dp)
                    .fillMaxWidth(),
                onClick = onAcceptButtonClicked,
                shape = RoundedCornerShape(20.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = com.eldevan.ground.api.R.color.blue_50)
                ),
            ) { Text(text = "Ok") }


        }
    }

}
