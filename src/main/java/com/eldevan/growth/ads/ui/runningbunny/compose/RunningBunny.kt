/*
 * Shows a RunningBunnyView, which is a classic Android View hosted in Compose, horizontally
 * centred above a centred white body1 caption, inside a column sized to its content.
 */
package com.eldevan.growth.ads.ui.runningbunny.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.ads.R
import com.eldevan.mountainview.views.RunningBunnyView

@Composable
fun RunningBunny(
    modifier: Modifier = Modifier,
    description: String = ""
) {
    // The caller's modifier is applied first, and wrapContentSize is then chained after it.
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The factory lambda creates the view once. Since there is no update block, recompositions
        // never reconfigure it.
        AndroidView(
            factory = { context ->
                RunningBunnyView(context)
            },
            modifier = Modifier.wrapContentSize()
        )

        Text(
            text = description,
            color = colorResource(id = R.color.white),
            textAlign = TextAlign.Center,
            style = TextStyles.body1
        )
    }
}
