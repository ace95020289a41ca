/*
 * Draws one GRAY_20 divider as a row of a lazy list.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.eldevan.compose.colors.GRAY_20

/**
 * The LazyItemScope receiver limits calls to lazy list item content.
 */
@Composable
fun LazyItemScope.DetailsContentDividerItem() {
    Divider(color = GRAY_20)
}
