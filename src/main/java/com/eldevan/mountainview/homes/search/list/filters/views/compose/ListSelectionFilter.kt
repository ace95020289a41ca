/*
 * Draws a filter made of a titled list of tappable choices, each with a check box, that can be
 * expanded and collapsed. ListSelectionFilter draws the first maxItemsToShow options, then puts
 * the rest inside an animated block shown only while filter.expanded is true, and adds a "show
 * all" or "show less" link. Each row comes from SelectionItem. Taps are never applied here:
 * selection and expand changes go out through callbacks, and the caller must pass a new filter for
 * the screen to change.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.search.list.filters.views.model.ChoiceOption
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterOption

/**
 * Draws an accent-colored link label. The caller's modifier, which usually holds the click
 * handler, is applied to the text rather than the outer Box, so only the text and its vertical
 * padding respond to taps.
 */
@Composable
fun ExpandLink(
    label: TextState,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier.padding(top = TINY_MARGIN),
        contentAlignment = Alignment.TopStart
    ) {
        TextStateView(
            state = label,
            style = TextStyles.body2.copy(fontWeight = FontWeight.W600),
            modifier = modifier.padding(vertical = TINY_MARGIN),
            color = ACCENT
        )
    }
}

@Composable
fun ListSelectionFilter(
    filter: FilterOption.ListSelection,
    labelStyle: TextStyle,
    onOptionSelectionChanged: (ChoiceOption) -> Unit,
    onExpandStateChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        TextStateView(state = filter.label, style = labelStyle)
        // Reads the options by index, so maxItemsToShow must not exceed selectableOptions.size.
        for (index in 0 until filter.maxItemsToShow) {
            SelectionItem(
                filter.selectableOptions[index],
                onOptionSelectionChanged
            )
        }
        // Options beyond maxItemsToShow are only shown while the filter is expanded
        AnimatedVisibility(
            filter.expanded,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically()
        ) {
            Column {
                // Takes the remaining indices. For example, with 8 options and maxItemsToShow 5,
                // rows 5 to 7 go in here; if the two counts are equal, this loop draws nothing.
                for (index in filter.maxItemsToShow until filter.selectableOptions.size) {
                    SelectionItem(
                        filter.selectableOptions[index],
                        onOptionSelectionChanged
                    )
                }
            }
        }
        // The link appears only when some options are beyond the visible count. Its callback
        // receives the requested new state, but filter.expanded stays the same until the caller
        // recomposes with an updated filter.
        if (filter.maxItemsToShow < filter.selectableOptions.size) {
            if (filter.expanded) {
                ExpandLink(
                    label = getTextValue(R.string.show_less_link_label),
                    modifier = Modifier.clickable { onExpandStateChanged(false) }
                )
            } else {
                ExpandLink(
                    label = getTextValue(R.string.show_all_link_label),
                    modifier = Modifier.clickable { onExpandStateChanged(true) }
                )
            }
        }
    }
}

/**
 * Draws one option as a full-width clickable row with the label on the left and a check box on the
 * right. A tap passes the unchanged item to the callback, so the caller decides what the new
 * selection state is.
 */
@Composable
fun SelectionItem(item: ChoiceOption, onOptionSelectionChanged: (ChoiceOption) -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = NARROW_MARGIN)
            .fillMaxWidth()
            .clickable { onOptionSelectionChanged(item) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the label fill the free width, which pushes the check box to the end of
        // the row.
        TextStateView(
            state = getTextValue(item.label),
            style = TextStyles.body1,
            modifier = Modifier
                .weight(1f)
                .padding(end = MINI_MARGIN)
        )
        // The rounded clip comes before the fill or border. This way the rectangular background or
        // border is cut to rounded corners.
        var checkedModifier = Modifier
            .size(DEFAULT_ICON_SIZE)
            .clip(RoundedCornerShape(MINI_MARGIN))
            .clipToBounds()
        checkedModifier = if (item.selected) {
            checkedModifier.background(GREEN_50, RectangleShape)
        } else {
            checkedModifier.border(width = 2.dp, color = GRAY_30, shape = RectangleShape)
        }
        Box(
            modifier = checkedModifier,
            contentAlignment = Alignment.Center
        ) {
            // The white check icon is drawn only for selected items, on top of the green fill.
            if (item.selected) {
                Icon(
                    painter = painterResource(R.drawable.ic_system_check),
                    contentDescription = "",
                    modifier = Modifier.padding(MINI_MARGIN),
                    tint = Color.White
                )
            }
        }
    }
}
