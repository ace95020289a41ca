/*
 * Holds two composable lambdas that are built once as object properties so every caller reuses the
 * same instances. One draws a close icon and the other draws the apply-filters button label.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

object ComposableSingletonsFiltersScreen {

    /**
     * The icon has no content description, so it gives screen readers no label of its own.
     */
    val lambda_1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = null
        )
    }

    /**
     * The RowScope receiver lets this be passed as row-based content, such as a button body; the
     * text comes from a string resource.
     */
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.apply_filters_button_title),
            style = TextStyles.subheading2Bold
        )
    }
}
