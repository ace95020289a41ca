package com.eldevan.air.search.search.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eldevan.air.search.R
import com.eldevan.compose.dimens.TINY_MARGIN

/**
 * Icon has no content description because the text beside it already carries the label. Both share
 * blue_50 so they read as one control.
 */
internal val addFlightLabel: @Composable (RowScope.() -> Unit) = {
    Icon(
        imageVector = vectorResource(R.drawable.ic_add),
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = colorResource(R.color.blue_50),
    )
    Text(
        modifier = Modifier.padding(start = TINY_MARGIN),
        text = stringResource(R.string.multicity_add_flight),
        style = TextStyle(
            color = colorResource(R.color.blue_50),
            fontSize = 14.sp,
        )
    )
}

/**
 * Row-scoped slot with only the text label. It takes the enclosing component's default text style,
 * unlike the add-flight label.
 */
internal val searchButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.search_button))
}
