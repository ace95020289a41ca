/*
 * Shows the car_rental_search_cta string as white subheading2 text set to SemiBold, copying the
 * rest of that style. It draws no background, so its container must supply contrast.
 */
package com.eldevan.ground.search.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.style.TextStyles
import com.eldevan.ground.rental.R

@Composable
internal fun SearchCta() {
    Text(
        text = stringResource(id = R.string.car_rental_search_cta),
        style = TextStyles.subheading2.copy(
            fontWeight = FontWeight.SemiBold,
        ),
        color = Color.White,
    )
}
