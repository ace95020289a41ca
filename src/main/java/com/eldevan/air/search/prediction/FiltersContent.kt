/*
 * Composable row content showing the localized filters label as white, semibold body text.
 */
package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.R
import com.eldevan.compose.style.TextStyles

/**
 * Declared with a RowScope receiver, so callers must invoke it inside a row scope; the 24dp end
 * padding leaves space after the label.
 */
val FiltersContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.filters),
        modifier = Modifier.padding(end = 24.dp),
        color = Color.White,
        fontWeight = FontWeight.SemiBold,
        style = TextStyles.body1,
    )
}
