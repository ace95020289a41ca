/*
 * Exposes a single composable lambda that shows the search call-to-action text. It is stored once
 * on a singleton object and handed out as the same instance to every caller.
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
internal object `ComposableSingletons$ExposedSearchHotelsTabKt` {
    @JvmField
    val lambda_1: ComposableLambda = composableLambdaInstance(
        key = 1755589640,
        tracked = false,
        block = @Composable {
            // The colour is fixed to white rather than read from the theme, and bold is applied
            // through a copy of body1 so the shared style stays untouched.
            Text(
                text = stringResource(R.string.home_screen_search_cta_label),
                color = Color.White,
                style = TextStyles.body1.copy(fontWeight = FontWeight.Bold),
            )
        },
    )
}
