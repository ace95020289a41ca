/*
 * Full-screen error layout with its content centred both ways: a sad image, a bold heading, a gray
 * explanation and a retry button. The screen keeps no state, and a button click only calls the
 * onRetryClicked callback the caller passed in.
 */
package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.GRAY_100
import com.eldevan.compose.colors.GRAY_70
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles
import com.eldevan.mountainview.search.list.map.views.R

@Composable
fun ErrorView(onRetryClicked: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
        // A null content description marks the image as decorative, so accessibility services skip
        // it and the text below carries the meaning.
        Image(painter = painterResource(R.drawable.bunny_sad), contentDescription = null)
        Text(
            modifier = Modifier.padding(top = WIDE_MARGIN, start = WIDE_MARGIN, end = WIDE_MARGIN),
            color = GRAY_100,
            text = stringResource(R.string.we_are_having_some_issues),
             style = TextStyles.subheading2Bold
        )
        // The smaller TINY_MARGIN top gap keeps the explanation close to the heading, while both
        // share WIDE_MARGIN sides.
        Text(modifier = Modifier.padding(top = TINY_MARGIN, start = WIDE_MARGIN, end = WIDE_MARGIN),
            text = stringResource(R.string.our_servers_seem_to_be_having),
            color = GRAY_70,
            style = TextStyles.body1Center)


        // Modifier order matters here: the outer padding leaves space around the button first,
        // then the clip rounds the remaining area with a TINY_MARGIN corner radius, and the last
        // padding insets within that rounded area.
        Button(modifier = Modifier
            .padding(top = MEDIUM_MARGIN, start = WIDE_MARGIN, end = WIDE_MARGIN)
            .clip(RoundedCornerShape(TINY_MARGIN))
            .padding(TINY_MARGIN),
            onClick = { onRetryClicked() }
        ) {
        }
    }
}
