/*
 * Renders a full-screen error state as a top-down column: an optional image, a title, a centered
 * subtitle and a full-width retry button on the main background. ErrorStateView holds the shared
 * layout, and GenericErrorStateView and OfflineStateView only supply resources and pass the
 * caller's retry callback through unchanged. Nothing is remembered between recompositions, so each
 * tap just invokes onRetry.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.modifier.height
import com.eldevan.compose.style.HdsStyle
import com.eldevan.mountainview.play.R

/**
 * Because the optional painter comes before the required parameters, callers that leave it out
 * must pass the rest by name.
 */
@Composable
fun ErrorStateView(
    painter: Painter? = null,
    title: String,
    subtitle: String,
    onRetry: () -> Unit,
) {
    // Padding is applied after background, so the colour fills the whole screen while content is
    // inset by _1000 at the top and _600 at the sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(HdsStyle.Color.Background.Main, RectangleShape)
            .padding(top = HdsStyle.Spacing._1000)
            .padding(horizontal = HdsStyle.Spacing._600),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null painter no image is drawn, but the spacer below still leaves a _300 gap
        // above the title.
        if (painter != null) {
            Image(
                painter = painter,
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.height(HdsStyle.Spacing._300))
        Text(
            text = title,
            color = HdsStyle.Color.Text.Primary,
            style = HdsStyle.Typography.Headline.Medium,
        )
        Spacer(modifier = Modifier.height(HdsStyle.Spacing._100))
        // Only the subtitle is center-aligned, so wrapped subtitle lines stay centered.
        Text(
            text = subtitle,
            color = HdsStyle.Color.Text.Secondary,
            textAlign = TextAlign.Center,
            style = HdsStyle.Typography.Body.Medium,
        )
        Spacer(modifier = Modifier.height(HdsStyle.Spacing._300))
        // The button's top padding of _200 adds to the _300 spacer above it.
        TextButton(
            onClick = onRetry,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(top = HdsStyle.Spacing._200),
        ) {
            Text(
                text = stringResource(com.eldevan.air.xsell.api.R.string.retry),
                color = HdsStyle.Color.Primary.Main,
                style = HdsStyle.Typography.Button.Medium,
            )
        }
    }
}

@Composable
fun GenericErrorStateView(onRetry: () -> Unit) {
    // No painter is given, so the generic error shows only text and the button.
    ErrorStateView(
        title = stringResource(R.string.something_went_wrong_title),
        subtitle = stringResource(R.string.something_went_wrong_subtitle),
        onRetry = onRetry,
    )
}

@Composable
fun OfflineStateView(onRetry: () -> Unit) {
    ErrorStateView(
        painter = painterResource(com.eldevan.remote_ui.R.drawable.bunny_lost_connection),
        title = stringResource(R.string.no_internet_title),
        subtitle = stringResource(R.string.no_internet_subtitle),
        onRetry = onRetry,
    )
}
