/*
 * Lays out a group of filters as a column, with a heading-styled label followed by each child
 * entry, which FilterItem renders using the smaller subheading label style. Every child receives
 * the same start and stop edit callbacks unchanged, so edits at any nesting depth reach the same
 * handlers.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterItem
import com.eldevan.mountainview.homes.ui.core.compose.TextStyles

@Composable
fun NestedSectionsFilter(
    label: TextState,
    sections: List<FilterItem>,
    onStartEditFilter: (String) -> Unit,
    onStopEditFilter: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the label gets bottom spacing here, because each child entry adds its own vertical
        // padding inside FilterItem.
        Box(modifier = Modifier.padding(bottom = NARROW_MARGIN)) {
            TextStateView(label, TextStyles.heading2Bold)
        }

        sections.forEach { sectionItem ->
            FilterItem(
                item = sectionItem, labelStyle = TextStyles.subheading2Bold,
                onStartEditFilter = onStartEditFilter,
                onStopEditFilter = onStopEditFilter
            )
        }
    }
}
