package com.eldevan.mountainview.homes.list.details.views.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.GRAY_20

/**
 * Divider item of the details content list
 */
internal val DetailsContentDividerLambda: @Composable LazyItemScope.() -> Unit =
    /**
     * The LazyItemScope receiver is unused; every divider gets the same GRAY_20 color.
     */
    { Divider(color = GRAY_20) }
