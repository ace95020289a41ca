/*
 * Provides the search call-to-action label as one shared composable, built once on a singleton
 * object and reused by every caller.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.style.TextStyles
import com.eldevan.launch.R

@Suppress("ClassName", "ktlint:standard:class-naming")
internal object ExposedSearchCarsTabComposables {
    @JvmField
    val searchButtonLabel: @Composable () -> Unit = composableLambdaInstance(
        key = -334661784,
        tracked = false,
        block = @Composable {
            // The white colour is hard-coded here rather than taken from the theme.
            Text(
                text = stringResource(R.string.home_screen_search_cta_label),
                color = Color.White,
                style = TextStyles.body1.copy(fontWeight = FontWeight.Bold),
            )
        },
    ) as @Composable () -> Unit
}
