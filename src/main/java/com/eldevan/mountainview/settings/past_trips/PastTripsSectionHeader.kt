package com.eldevan.mountainview.settings.past_trips

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.style.TextStyles
import androidx.compose.ui.text.font.FontWeight

// Section header shown above the list of past trips
internal val pastTripsSectionHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(com.eldevan.mountainview.play.R.string.where_youve_been),
        modifier = Modifier.padding(
            start = MEDIUM_MARGIN,
            top = dimensionResource(com.eldevan.mountainview.play.R.dimen.past_trips_section_top_margin),
            bottom = dimensionResource(com.eldevan.remote_ui.R.dimen.default_mini_margin)
        ),
        color = colorResource(com.eldevan.ground.api.R.color.gray_80),
        style = TextStyles.heading2.copy(fontWeight = FontWeight.SemiBold)
    )
}
