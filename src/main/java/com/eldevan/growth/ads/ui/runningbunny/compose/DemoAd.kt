/*
 * Draws a demo ad next to the RunningBunny indicator in a full-width, horizontally centred column.
 * DemoAd takes the column's vertical arrangement from adData.arrangement. It places DemoAdContent
 * above or below the bunny according to adData.position. DemoAdContent renders a white rounded
 * card holding a remote image, a title and a description.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.ads.R
import com.eldevan.growth.ads.ui.runningbunny.viewmodel.model.UiAdModel

@Composable
fun DemoAd(
    modifier: Modifier = Modifier,
    runningBunnyDescription: String,
    adData: UiAdModel.DemoAd,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = when (adData.arrangement) {
            UiAdModel.DemoAd.Arrangement.TOP -> Arrangement.Top
            UiAdModel.DemoAd.Arrangement.CENTER -> Arrangement.Center
            UiAdModel.DemoAd.Arrangement.BOTTOM -> Arrangement.Bottom
        },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The content appears at most once: TOP puts it before the bunny and BOTTOM puts it after.
        // Any other position shows only the bunny.
        if (adData.position == UiAdModel.DemoAd.Position.TOP) {
            DemoAdContent(adData)
        }
        // The 16dp top and bottom padding keeps the bunny apart from the ad card on whichever side
        // it sits.
        RunningBunny(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            description = runningBunnyDescription
        )
        if (adData.position == UiAdModel.DemoAd.Position.BOTTOM) {
            DemoAdContent(adData)
        }
    }
}

@Composable
fun DemoAdContent(adData: UiAdModel.DemoAd) {
    // clip comes before background, so the white fill is cut to the 10dp rounded corners even
    // though background itself uses RectangleShape.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .clip(RoundedCornerShape(10.dp))
            .background(
                color = colorResource(id = R.color.white),
                shape = RectangleShape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            // Coil loads imageUrl asynchronously. The fixed 250dp height keeps the card's height
            // the same whatever size the loaded image has.
            AsyncImage(
                model = adData.imageUrl,
                contentDescription = "Ad",
                modifier = Modifier
                    .height(250.dp)
                    .clip(RoundedCornerShape(10.dp)),
            )
            // Spacers of 12dp, 8dp and a trailing 8dp separate the image, title and description
            // and pad the card's end.
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = adData.title,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.headline,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(8.dp))
            // The description uses heading1, while the title above uses headline. Both are centred
            // across the full width.
            Text(
                text = adData.description,
                modifier = Modifier.fillMaxWidth(),
                style = TextStyles.heading1,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(8.dp))
        }
    }
}
