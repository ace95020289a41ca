/*
 * Supplies the label for the about-home see-all button: a localized title drawn in the accent
 * color with the bold body text style.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

/**
 * It has a RowScope receiver, so it can only run inside a Row-based slot. The about-home singleton
 * object wraps it once with composableLambdaInstance.
 */
internal val AboutHomeSeeAllText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.item_about_home_see_all_button_title),
        color = ACCENT,
        style = TextStyles.body2Bold
    )
}
