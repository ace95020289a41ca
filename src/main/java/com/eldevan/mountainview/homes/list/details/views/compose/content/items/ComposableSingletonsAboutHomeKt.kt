/*
 * Holds a shared composable lambda for the label of the about-home section's see-all button.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content.items

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldevan.compose.colors.ACCENT
import com.eldevan.mountainview.homes.list.details.views.R
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Suppress("TestFunctionName")
public object ComposableSingletonsAboutHomeKt {
    /**
     * This is declared as a RowScope extension so it can be passed directly as button content; it
     * draws the label in the accent colour using bold body text.
     */
    public val seeAllButton: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.item_about_home_see_all_button_title), color = ACCENT, style = TextStyles.body2Bold)
    }
}
