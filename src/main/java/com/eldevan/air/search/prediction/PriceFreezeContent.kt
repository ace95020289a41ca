/*
 * Shows the price-freeze recommendation title and body as one message in a full-width row padded
 * by 16dp. Each string gets its own colour markup, the two are joined, and getHtmlValue turns the
 * result into the state that TextStateView draws.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.R
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.withColor

val PriceFreezeContent = @Composable {
    // Bold coloured title followed by the grey body text, rendered as HTML
    val priceFreezeMessage = StringBuilder().apply {
        // withColor is applied to the already bold-tagged title, so the colour markup encloses the
        // bold markup.
        append("<b>${stringResource(id = R.string.price_freeze_recommended_title)}</b>".withColor("#00959D"))
        // Without this space the title and body would run together in the rendered text.
        append(" ")
        append(stringResource(id = R.string.price_freeze_recommended_body).withColor("#606060"))
    }.getHtmlValue()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TextStateView(
            state = priceFreezeMessage,
            style = TextStyles.body1,
        )
    }
}
